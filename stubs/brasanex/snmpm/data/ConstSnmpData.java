// Stand-in for the SNMP manager module's data item ids (brasanex.snmpm.data.ConstSnmpData), which cannot be had.
package brasanex.snmpm.data;

/**
 * Ids of the SNMP module's data items, as passed to DeviceIO.writeInteger/writeString.
 * The engine writes only the UPS test result (RFC 1628 upsTestResultsSummary: 1 passed,
 * 2 warning, 3 error, 4 aborted, 5 in progress, 6 none); the project's own id for it is
 * SNMPDataClass.RMI_TESTRESULT (4115).
 */
public interface ConstSnmpData {
    int DATA_TESTRESULT = 15;
}
