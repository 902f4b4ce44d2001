// Stand-in for the SNMP manager module's engine (brasanex.snmpm.SnmpManager), which cannot be had; built on SNMP4J.
package brasanex.snmpm;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.Snmp;
import org.snmp4j.event.ResponseEvent;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.Variable;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.io.SearchIO;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.dell.MibVendorDell;

/**
 * The SNMP engine: receives SNMPv1 traps from the UPS cards and searches an address range for agents.
 * <p>
 * Traps: UDP on 0.0.0.0:{@code searchIO.getSnmpPort()}, enterprise-specific v1 traps only. The
 * specific-trap number is the trap id (a {@link brasanex.event.ConstTrap} value). The device is the
 * trap's agent-addr field, or the sender's address when that field is 0.0.0.0; the vendor is
 * {@link MibVendorDell} for an enterprise under 1.3.6.1.4.1.674, else {@link MibVendor}. Variables read:
 * <ul>
 * <li>status = integer upsOutputSource 1.3.6.1.2.1.33.1.4.1.0 (RFC 1628: 3 normal, 4 bypass,
 * 5 battery, ...), 0 if absent; passed as {@code EventItem.getStatus()}</li>
 * <li>test result = integer upsTestResultsSummary 1.3.6.1.2.1.33.1.7.3.0 (RFC 1628), if present
 * written as {@link ConstSnmpData#DATA_TESTRESULT}</li>
 * </ul>
 * Search: SNMPv1 GET of sysName.0 (1.3.6.1.2.1.1.5.0) to port 161 of each address.
 */
public class SnmpManager implements CommandResponder {
    static final OID DELL = new OID("1.3.6.1.4.1.674");
    static final OID STATUS = new OID("1.3.6.1.2.1.33.1.4.1.0");
    static final OID TESTRESULT = new OID("1.3.6.1.2.1.33.1.7.3.0");
    static final OID SYSNAME = new OID("1.3.6.1.2.1.1.5.0");
    private static final MibVendor OTHER_VENDOR = new MibVendor();
    private static final MibVendor DELL_VENDOR = new MibVendorDell();

    private final DeviceIO deviceIO;
    private final SearchIO searchIO;
    private final Map<String, Device> devices = new HashMap<>();
    private Snmp snmp;
    private volatile boolean opened;

    public SnmpManager(DeviceIO deviceIO, SearchIO searchIO) {
        this.deviceIO = deviceIO;
        this.searchIO = searchIO;
    }

    /** Starts listening for traps; isOpened() tells whether it worked. */
    public synchronized void start() {
        if (snmp != null)
            return;
        try {
            int port = searchIO.getSnmpPort();
            snmp = new Snmp(new DefaultUdpTransportMapping(new UdpAddress(InetAddress.getByName("0.0.0.0"), port)));
            snmp.addCommandResponder(this);
            snmp.listen();
            opened = true;
        } catch (Exception e) {
            System.err.println("SNMP trap listener not started: " + e);
            stop();
        }
    }

    public boolean isOpened() {
        return opened;
    }

    public synchronized void stop() {
        opened = false;
        if (snmp != null) {
            try {
                snmp.close();
            } catch (Exception e) {
            }
            snmp = null;
        }
    }

    public synchronized <A extends Address> void processPdu(CommandResponderEvent<A> e) {
        PDU pdu = e.getPDU();
        if (!(pdu instanceof PDUv1) || pdu.getType() != PDU.V1TRAP)
            return;
        PDUv1 trap = (PDUv1) pdu;
        e.setProcessed(true);
        if (trap.getGenericTrap() != PDUv1.ENTERPRISE_SPECIFIC)
            return;
        IpAddress agentAddr = trap.getAgentAddress();
        InetAddress addr = agentAddr != null ? agentAddr.getInetAddress() : null;
        if ((addr == null || addr.isAnyLocalAddress()) && e.getPeerAddress() instanceof IpAddress)
            addr = ((IpAddress) e.getPeerAddress()).getInetAddress();
        if (addr == null)
            return;
        String ip = addr.getHostAddress();
        MibVendor vendor = trap.getEnterprise() != null && trap.getEnterprise().startsWith(DELL) ? DELL_VENDOR : OTHER_VENDOR;
        Device device = devices.get(ip);
        if (device == null) {
            device = new Device(new Agent(ip, vendor));
            devices.put(ip, device);
        }
        device.getPAgent().setVendor(vendor);
        try {
            Integer status = intValue(trap, STATUS);
            deviceIO.writeEvent(device, new EventItem(trap.getSpecificTrap(), status == null ? 0 : status));
            Integer test = intValue(trap, TESTRESULT);
            if (test != null && deviceIO.locate(device))
                deviceIO.writeInteger(device, ConstSnmpData.DATA_TESTRESULT, test);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /** The integer value of the variable oid in pdu, null if absent or not a number. */
    private static Integer intValue(PDU pdu, OID oid) {
        Variable v = pdu.getVariable(oid);
        if (v == null || v.isException())
            return null;
        try {
            return v.toInt();
        } catch (UnsupportedOperationException e) {
            return null;
        }
    }

    /**
     * Asks each IPv4 address of the range io gives (at most io.getMaxDevices()) for its sysName and
     * reports each answer to io. Ends when cancelled, at the end of the range, or when io fails.
     */
    public static void search(SearchIO io) {
        SearchData sd = new SearchData();
        Snmp snmp = null;
        try {
            AreaItems areas = io.getAreas();
            io.readSearchData(sd);
            sd.setArea(areas.getSelected());
            long first = toLong(sd.getStartIp()), last = toLong(sd.getEndIp());
            snmp = new Snmp(new DefaultUdpTransportMapping());
            snmp.listen();
            CommunityTarget<UdpAddress> target = new CommunityTarget<>();
            target.setCommunity(new OctetString(sd.getCommunity()));
            target.setVersion(SnmpConstants.version1);
            target.setTimeout(300);
            target.setRetries(0);
            for (long a = first; a <= last && a - first < io.getMaxDevices(); a++) {
                io.readCancel(sd);
                if (sd.getCancel())
                    break;
                InetAddress addr = toAddress(a);
                String ip = addr.getHostAddress();
                sd.setMessage("SNMP search: " + ip);
                io.writeSendMes(sd);
                target.setAddress(new UdpAddress(addr, 161));
                PDUv1 get = new PDUv1();
                get.setType(PDU.GET);
                get.add(new VariableBinding(SYSNAME));
                ResponseEvent<UdpAddress> re = snmp.send(get, target);
                PDU resp = re.getResponse();
                if (resp == null || resp.getErrorStatus() != 0 || resp.size() == 0)
                    continue;
                sd.setDeviceIp(ip);
                sd.setDeviceName(resp.get(0).getVariable().toString());
                sd.setMessage("SNMP device found: " + sd.getDeviceName() + " (" + ip + ") in " + areas.getArea(sd.getArea()));
                io.writeReceiveMes(sd);
                io.writeSearchData(sd);
            }
        } catch (Exception e) {
            System.err.println("SNMP search ended: " + e);
        } finally {
            if (snmp != null) {
                try {
                    snmp.close();
                } catch (Exception e) {
                }
            }
        }
        try {
            io.writeComplete(sd);
        } catch (Exception e) {
            System.err.println("SNMP search complete not written: " + e);
        }
    }

    private static long toLong(String ip) throws Exception {
        byte[] b = InetAddress.getByName(ip.trim()).getAddress();
        if (b.length != 4)
            throw new IllegalArgumentException("not an IPv4 address: " + ip);
        long v = 0;
        for (byte x : b)
            v = (v << 8) | (x & 0xff);
        return v;
    }

    private static InetAddress toAddress(long v) throws Exception {
        return InetAddress.getByAddress(new byte[] { (byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v });
    }
}
