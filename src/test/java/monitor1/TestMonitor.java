/*
 * Starts one monitor per test JVM on ports the OS reports free, after rewriting its config files
 * to those ports, and then plays the UPS card by sending SNMPv1 traps to the monitor's trap port.
 * start() must run before sendTrap(), because trapPort stays 0 until start() sets it. waitFor() is
 * the shared polling helper the tests use for effects that the monitor applies on its own threads.
 */
package monitor1;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.util.Properties;

import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

/**
 * Starts one monitor per test JVM, as its README command does, in the working directory (whose
 * config/ the pom copies from the shipped one) on free ports; and plays the UPS card by sending
 * SNMPv1 traps.
 */
public class TestMonitor {
    public static int rmiPort;
    public static int trapPort;
    private static boolean started;

    /**
     * Repeat calls return at once. started is set only after main returns, so if an earlier call
     * threw, the next call starts over.
     */
    public static synchronized void start() throws Exception {
        if (started)
            return;
        // Port 0 makes the OS pick a free port. The socket is closed at once, so the monitor can
        // bind that number itself.
        try (ServerSocket s = new ServerSocket(0)) {
            rmiPort = s.getLocalPort();
        }
        try (DatagramSocket s = new DatagramSocket(0)) {
            trapPort = s.getLocalPort();
        }
        // The config files must be written before util.load() and main(), which read these ports.
        setProperty("config/monitor.cfg", "rmi.port", String.valueOf(rmiPort));
        setProperty("config/snmpport.cfg", "snmp.trap.port", String.valueOf(trapPort));
        new File("event.log").delete();
        util.load();
        Monitor1.main(new String[0]);
        // Waits at most 50 × 100 ms for the trap listener to open. If it does not open, start
        // still returns and marks the monitor started.
        for (int i = 0; i < 50 && !Monitor1.snmpManager.isOpened(); i++)
            Thread.sleep(100);
        started = true;
    }

    /**
     * Properties.store rewrites the whole file with a timestamp comment line, so the file's other
     * comments and its key order are lost.
     */
    public static void setProperty(String file, String key, String value) throws Exception {
        Properties p = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            p.load(in);
        }
        p.setProperty(key, value);
        try (FileOutputStream out = new FileOutputStream(file)) {
            p.store(out, null);
        }
    }

    /** Sends an SNMPv1 enterprise-specific trap from agent address agentIp with integer variables (oid, value, ...). */
    public static void sendTrap(String enterprise, String agentIp, int trapId, Object... vars) throws Exception {
        PDUv1 pdu = new PDUv1();
        pdu.setType(PDU.V1TRAP);
        pdu.setEnterprise(new OID(enterprise));
        pdu.setAgentAddress(new IpAddress(agentIp));
        pdu.setGenericTrap(PDUv1.ENTERPRISE_SPECIFIC);
        pdu.setSpecificTrap(trapId);
        // vars are read in pairs of a String OID and an Integer value. An odd count throws
        // ArrayIndexOutOfBoundsException, and other types throw ClassCastException.
        for (int i = 0; i < vars.length; i += 2)
            pdu.add(new VariableBinding(new OID((String) vars[i]), new Integer32((Integer) vars[i + 1])));
        CommunityTarget target = new CommunityTarget(new UdpAddress("127.0.0.1/" + trapPort), new OctetString("public"));
        target.setVersion(SnmpConstants.version1);
        // Each trap gets its own transport. No response is awaited, so the transport is closed
        // right after sending.
        Snmp snmp = new Snmp(new DefaultUdpTransportMapping());
        snmp.send(pdu, target);
        snmp.close();
    }

    /** Waits up to 5 s for a condition. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 50; i++) {
            if (condition.getAsBoolean())
                return true;
            Thread.sleep(100);
        }
        // A last check after the 50th sleep counts a condition that turned true during that final
        // 100 ms.
        return condition.getAsBoolean();
    }
}
