/*
 * Adds to Agent a flag for lost network contact and a source IP address, both stored values with
 * no further logic; port handling comes from Agent unchanged.
 */
package beans;

import java.io.Serializable;

public class RemoteAgent extends Agent implements Serializable {
	
    private boolean remoteAgentNetworkLost;

    private String remoteSrcIpAddress;

    public boolean isRemoteAgentNetworkLost() {
        return remoteAgentNetworkLost;
    }

    public void setRemoteAgentNetworkLost(boolean remoteAgentNetworkLost) {
        this.remoteAgentNetworkLost = remoteAgentNetworkLost;
    }

    public String getRemoteSrcIpAddress() {
        return remoteSrcIpAddress;
    }

    public void setRemoteSrcIpAddress(String remoteSrcIpAddress) {
        this.remoteSrcIpAddress = remoteSrcIpAddress;
    }

}
