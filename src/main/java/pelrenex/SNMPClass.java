/*
 * Pairs one SNMP config with one data holder; initBuffer sets all 1000 slots of four shutdown
 * arrays to -1.
 */
package pelrenex;

public class SNMPClass {
	public SNMPConfigClass SNMPConfig;
	public SNMPDataClass SNMPData;

	public SNMPClass() {
		SNMPConfig = new SNMPConfigClass();
		SNMPData = new SNMPDataClass();
	}

	public void initBuffer() {
		for (int i = 0; i < 1000; i++) {
			SNMPData.shutdownRemainSecT[i] = -1;
			SNMPData.shutdownRemainSec1[i] = -1;
			SNMPData.shutdownRemainSec2[i] = -1;
			SNMPData.upsOffDelay[i] = -1;
		}
	}
}
