/*
 * Starts the monitor in a fixed order, then drives two checks from a one-minute timer. main picks
 * the OS code, loads the settings, fills the protocol table and SNMP buffers, and opens an RMI
 * registry on the rmi.port setting (1099 when empty). It then binds three server objects and
 * starts the SNMP manager. Each tick rebuilds the shutdown task groups only when the
 * shutdown.tasks.* settings changed, feeds them the trap states of StatusIO, then checks the
 * report time; shutdownTasks and reportDay carry state between ticks.
 */
package monitor1;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import beans.Device;
import beans.LogFileManager;

import daldaRio.RemoteShutdownManager;
import daldaRio.RemoteShutdownTask;
import daldaRio.RemoteShutdownTaskGroup;

import monitor1.snmpm.SearchUpsImp;
import monitor1.snmpm.WinpDeviceIO;
import monitor1.snmpm.WinpSearchIO;
import monitor1.snmpm.event.StatusIO;

import pelrenex.HistoryClass;
import pelrenex.NetworkClass;
import pelrenex.SNMPClass;

import sclass.LocalPortInterImp;
import sclass.MonitorInter;
import sclass.MonitorInterImp;

import brasanex.snmpm.SnmpManager;

/**
 * The monitor service: keeps the data of the UPS devices, serves it over RMI, receives the SNMP
 * traps and runs the remote shutdown and daily report timers until it is stopped.
 */
public class Monitor1 {
    /** Windows 1, Linux 8, SunOS 24, others 8. */
    public static int osName = 8;
    public static MonitorInter myServerObject;
    public static SnmpManager snmpManager;
    public static SNMPClass snmp = new SNMPClass();
    public static HistoryClass history = new HistoryClass();
    public static NetworkClass network = new NetworkClass();

    static RemoteShutdownManager shutdownManager = new RemoteShutdownManager();
    private static String shutdownTasks;
    /**
     * Day of year of the last sent report; -1 until the first one, so the first matching minute
     * sends.
     */
    private static int reportDay = -1;
    private static Registry registry;

    /**
     * Matches by prefix of the os.name property: "Windows 10" gives 1, "SunOS" gives 24, and
     * "Linux" or "Mac OS X" fall to 8.
     */
    public static int getOsCode(String name) {
        if (name.startsWith("Windows"))
            return 1;
        if (name.startsWith("SunOS"))
            return 24;
        return 8;
    }

    public static void main(String[] args) throws Exception {
        osName = getOsCode(System.getProperty("os.name"));
        util.load();
        new UpsProt().initProtocol();
        snmp.initBuffer();
        LogFileManager log = LogFileManager.getInstance();

        // A non-numeric rmi.port throws NumberFormatException here, and main ends before any
        // registry exists.
        int port = Integer.parseInt(util.getSetting("rmi.port").length() > 0 ? util.getSetting("rmi.port") : "1099");
        registry = LocateRegistry.createRegistry(port);
        myServerObject = new MonitorInterImp();
        // RmiTool looks these three names up through Naming, so renaming one breaks the lookups.
        registry.rebind("MonitorServer", myServerObject);
        registry.rebind("LocalPort", new LocalPortInterImp());
        registry.rebind("SearchUps", new SearchUpsImp());
        // Item 101 is a runtime item in util, so this 1 lives only in memory for this run.
        util.cclsetData(osName, 101, 1, "", -1L, 0);
        util.writeEventLog(15, util.mgetResourceMsg("EVENT_MONITOR_BOOT"));
        log.info("Monitor1 : main() : monitor started, RMI port " + port);

        snmpManager = new SnmpManager(new WinpDeviceIO(), new WinpSearchIO());
        snmpManager.start();

        // Timer(String) runs a non-daemon thread, which keeps the process alive after main
        // returns. An uncaught exception would cancel the Timer, so the catch keeps one failing
        // tick from stopping later ones. The first run comes after 60 s, then every 60 s.
        new Timer("monitor").schedule(new TimerTask() {
            public void run() {
                try {
                    checkRemoteShutdown(System.currentTimeMillis());
                    checkDailyReport(Calendar.getInstance());
                } catch (Exception e) {
                    LogFileManager.getInstance().error("Monitor1 : timer : " + e);
                }
            }
        }, 60000, 60000);
    }

    /**
     * Loads the saved tasks when they changed, marks each task's condition from its UPS (port =
     * area, UPS = device) and runs each group whose conditions hold.
     */
    static synchronized void checkRemoteShutdown(long now) {
        // A TreeMap sorts the keys, so its toString is the same for the same settings whatever
        // order Properties enumerates them in.
        TreeMap tasks = new TreeMap();
        for (Enumeration e = util.settingKeys(); e.hasMoreElements();) {
            String key = (String) e.nextElement();
            if (key.startsWith("shutdown.tasks."))
                tasks.put(key, util.getSetting(key));
        }
        // Otherwise the groups from the previous tick are kept as they are.
        if (!tasks.toString().equals(shutdownTasks)) {
            shutdownTasks = tasks.toString();
            shutdownManager.clear();
            for (Iterator it = tasks.keySet().iterator(); it.hasNext();) {
                String key = (String) it.next();
                String[] p = key.split("\\.");
                // A key such as shutdown.tasks.2.5 splits into four parts and passes 2 and 5 with
                // its value; keys with any other part count are ignored.
                if (p.length == 4)
                    shutdownManager.addTasksToGroup(Integer.parseInt(p[2]), Integer.parseInt(p[3]), (String) tasks.get(key));
            }
        }
        Object[] keys = shutdownManager.getKeyArray();
        for (int i = 0; i < keys.length; i++) {
            RemoteShutdownTaskGroup group = shutdownManager.getTaskGroup((Integer) keys[i]);
            for (int t = 0; t < group.getTaskCount(); t++) {
                RemoteShutdownTask task = group.getTask(t);
                Device device = task.getDevice();
                int buf = device.getIndexPoint().getUpsIndex();
                device.setLost(StatusIO.isLost(buf));
                device.setOutputOff(StatusIO.isOutputOff(buf));
                // 0 means no power-fail or on-battery trap since the last power-restored trap, so
                // the condition stays unsatisfied.
                long since = StatusIO.getOnBatterySince(buf);
                if (task.getCondition().isOnbattery())
                    task.getCondition().setSatisfied(since > 0 && task.getCondition().checkDelayTime((int) ((now - since) / 60000)));
                else
                    task.getCondition().setSatisfied(StatusIO.isShutdown(buf));
            }
            if (group.checkTaskGroup())
                group.run();
        }
    }

    /** Sends the daily report once a day at the time of the settings (email.report.time, HH:mm). */
    static void checkDailyReport(Calendar now) {
        String time = util.getSetting("email.report.time");
        // The fields are zero-padded, so the setting must read like "07:30"; "7:30" never matches.
        String hhmm = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE));
        if (time.length() == 0 || !time.equals(hhmm) || reportDay == now.get(Calendar.DAY_OF_YEAR))
            return;
        // Marked before sending, so a failed send is not retried that day.
        reportDay = now.get(Calendar.DAY_OF_YEAR);
        util.sendMail("UPS daily report", "UPS data and events of the last day.", true, false);
    }
}
