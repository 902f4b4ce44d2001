// Stand-in for the SNMP manager module's device data interface (brasanex.snmpm.io.DeviceIO), which cannot be had.
package brasanex.snmpm.io;

import brasanex.snmpm.api.Device;
import brasanex.snmpm.mib.EventItem;

/** Where the engine delivers what it learns about a device; locate(device) selects it for the writes. */
public interface DeviceIO {
    boolean locate(Device device);
    void readInteger(Integer snmpId, Integer value);
    void readString(Integer snmpId, String value);
    void writeInteger(Device device, Integer snmpId, Integer value);
    void writeString(Integer snmpId, String value);
    void writeEvent(Device device, EventItem event);
}
