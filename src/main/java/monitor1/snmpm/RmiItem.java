package monitor1.snmpm;

/**
 * One SNMP data item: the SNMP module's id, the monitor's data item id (RMI id) and the
 * SNMPDataClass array that holds it per device buffer.
 */
public class RmiItem {
	private int snmpId;
	private int rmiId;
	private Object array;

	public RmiItem(int snmpId, int rmiId, Object array) {
		this.snmpId = snmpId;
		this.rmiId = rmiId;
		this.array = array;
	}

	public int getSnmpId() {
		return snmpId;
	}

	public int getRmiId() {
		return rmiId;
	}

	public void writeInt(int bufIndex, int value) {
		if (array instanceof int[])
			((int[]) array)[bufIndex] = value;
		else if (array instanceof long[])
			((long[]) array)[bufIndex] = value;
		else
			((String[]) array)[bufIndex] = String.valueOf(value);
	}

	public void writeString(int bufIndex, String value) {
		if (array instanceof String[]) {
			((String[]) array)[bufIndex] = value;
			return;
		}
		try {
			long v = Long.parseLong(value.trim());
			if (array instanceof int[])
				((int[]) array)[bufIndex] = (int) v;
			else
				((long[]) array)[bufIndex] = v;
		} catch (NumberFormatException e) {
		}
	}

	/** The value of one device buffer as text; an unset text reads as "". */
	public String read(int bufIndex) {
		if (array instanceof int[])
			return String.valueOf(((int[]) array)[bufIndex]);
		if (array instanceof long[])
			return String.valueOf(((long[]) array)[bufIndex]);
		String s = ((String[]) array)[bufIndex];
		return s == null ? "" : s;
	}
}
