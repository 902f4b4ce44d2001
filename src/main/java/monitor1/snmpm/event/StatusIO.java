package monitor1.snmpm.event;

import monitor1.Monitor1;

import brasanex.event.ConstTrap;

/**
 * Stores the status a trap reports for a device buffer and keeps the states the remote shutdown
 * check needs: on battery since the power-fail trap, lost, output off, shutting down.
 */
public class StatusIO {
	private static long[] onBatterySince = new long[1000];
	private static boolean[] lost = new boolean[1000];
	private static boolean[] outputOff = new boolean[1000];
	private static boolean[] shutdown = new boolean[1000];

	public static synchronized void writeUpsStatus(int bufIndex, Integer trapid, int status) {
		Monitor1.snmp.SNMPData.iUPSStatus[bufIndex] = status;
		int t = trapid.intValue();
		if (t == ConstTrap.ID_ushaPowerFail || t == ConstTrap.ID_ushaUpsOnBattery) {
			if (onBatterySince[bufIndex] == 0)
				onBatterySince[bufIndex] = System.currentTimeMillis();
		} else if (t == ConstTrap.ID_ushaPowerRestored) {
			onBatterySince[bufIndex] = 0;
			shutdown[bufIndex] = false;
		} else if (t == ConstTrap.ID_ushaCommunicationLost) {
			lost[bufIndex] = true;
		} else if (t == ConstTrap.ID_ushaCommunicationEstablished) {
			lost[bufIndex] = false;
		} else if (t == ConstTrap.ID_upsOutputOff) {
			outputOff[bufIndex] = true;
		} else if (t == ConstTrap.ID_upsOutputRestore) {
			outputOff[bufIndex] = false;
		} else if (t == ConstTrap.ID_ushaLowBattery || t == ConstTrap.ID_eventBatteryDepleted || t == ConstTrap.ID_dellShutdownImminent) {
			shutdown[bufIndex] = true;
		} else if (t == ConstTrap.ID_ushaReturnFromLowBattery) {
			shutdown[bufIndex] = false;
		}
	}

	/** The time of the power-fail trap while the UPS is on battery, else 0. */
	public static long getOnBatterySince(int bufIndex) {
		return onBatterySince[bufIndex];
	}

	public static boolean isLost(int bufIndex) {
		return lost[bufIndex];
	}

	public static boolean isOutputOff(int bufIndex) {
		return outputOff[bufIndex];
	}

	public static boolean isShutdown(int bufIndex) {
		return shutdown[bufIndex];
	}
}
