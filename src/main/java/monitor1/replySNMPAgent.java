/*
 * Looks up the MonitorServer object on the agent's host through RmiTool and calls its
 * shutdownCommand, logging success or the failure instead of throwing.
 */
package monitor1;

import beans.LogFileManager;

import monitor1.snmpm.RmiTool;

/** Asks an agent's monitor to shut its computer down. */
public class replySNMPAgent {

    public static void sendShutdownCommand(String agentHost) {
        try {
            RmiTool.lookupServer(agentHost).shutdownCommand();
            LogFileManager.getInstance().info("replySNMPAgent : sendShutdownCommand() : sent to " + agentHost);
        } catch (Exception e) {
            LogFileManager.getInstance().error("replySNMPAgent : sendShutdownCommand() : " + agentHost + " : " + e);
        }
    }
}
