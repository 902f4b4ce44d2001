/*
 * Holds one shutdown trigger for a UPS: a flag choosing UPS shutdown (0) or on-battery (1), a
 * delay in seconds, and a satisfied mark. Callers set the mark;
 * RemoteShutdownTaskGroup.checkTaskGroup reads it. checkDelayTime compares on-battery minutes
 * against the delay, and the two string methods give a saved form and a localized display form.
 * Equality and hashing use only the flag and delay, never the satisfied mark.
 */
package daldaRio;

import manager2.mautil;

/**
 * RemoteShutdownTask维护的一个条件描述，关键是实现什么时候定义这个条件被满足了
 * 
 */
public class RemoteShutdownCondition {

	private int shutdownFlag;// 0表示UPS关机,1表示UPS断电
	private int delayTime; // 延迟时间 '秒'
	private boolean satisfied; // 该条件是否已被满足

	public RemoteShutdownCondition() {

	}

	public RemoteShutdownCondition(int shutdownFlag, int delayTime) {
		this.shutdownFlag = shutdownFlag;
		this.delayTime = delayTime;
	}

	/**
	 * Only flag 1 counts as on-battery, so isUpsShutdown is true for 0 and for any other value.
	 */
	public boolean isOnbattery() {
		return (shutdownFlag == 1);
	}

	public boolean isUpsShutdown() {
		return !isOnbattery();
	}

	public int getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(int delayTime) {
		this.delayTime = delayTime;
	}

	public int getShutdownFlag() {
		return shutdownFlag;
	}

	public void setShutdownFlag(int shutdownFlag) {
		this.shutdownFlag = shutdownFlag;
	}

	/**
	 * 检查条件是否满足，如果onbattery时间不小于delayTime则返回true,否则为false。
	 * 
	 * @param onBatteryTime
	 *            '分钟'
	 */
	public boolean checkDelayTime(int onBatteryTime) {
		// Minutes are scaled to seconds before comparing. For example, 2 minutes on battery
		// against a 120-second delay gives 120 >= 120, which is true.
		if ((onBatteryTime * 60) >= delayTime)
			return true;
		else
			return false;
	}

	public String toSaveString() {
		// The trailing comma lets RemoteShutdownManager.getSaveString append the group's
		// "id,agents" directly, giving "flag,delay,id,agents".
		return (new StringBuffer()).append(shutdownFlag).append(",")
				.append(delayTime).append(",").toString();
	}

	/**
	 * 以适合于显示的格式显示该条件.
	 */
	public String toDisplayString() {
		String ret = "";

		// Only flag 0 gets the shutdown label; any other value is shown as on-battery with its
		// delay.
		if (shutdownFlag == 0) {
			ret += mautil.magetResourceMsg("DialogSettingsBeShutdown1");
		} else {
			ret += mautil.magetResourceMsg("DialogSettingsOnbattery");
			// Integer division truncates, so a 150-second delay shows as 2 minutes.
			ret += String.valueOf(delayTime / 60);
			ret += mautil.magetResourceMsg("DialogSettingsMinute");
		}

		return ret;
	}

	public boolean equals(Object obj) {
		if (!(obj instanceof RemoteShutdownCondition))
			return false;

		RemoteShutdownCondition o = (RemoteShutdownCondition) obj;
		return o.shutdownFlag == shutdownFlag && o.delayTime == delayTime;
	}

	public int hashCode() {
		// Stays consistent with equals, since both use the same two fields. For example, delay 300
		// with flag 1 gives 3001.
		return delayTime * 10 + shutdownFlag;
	}

	/**
	 * @return Returns the satisfied.
	 */
	public boolean isSatisfied() {
		return satisfied;
	}

	/**
	 * @param satisfied
	 *            The satisfied to set.
	 */
	public void setSatisfied(boolean satisfied) {
		this.satisfied = satisfied;
	}
}
