/*
 * Pairs one UPS device with one shutdown condition. getConditionString joins the device's display
 * text and the condition's display text; RemoteShutdownTaskGroup joins these for a whole group.
 */
package daldaRio;

import beans.Device;

/**
 * 一条远程任务描述,ups -> onbatterTime -> shutdownAgent
 * 
 */
public class RemoteShutdownTask {

	private Device device;

	private RemoteShutdownCondition condition;

	public RemoteShutdownTask() {

	}

	public RemoteShutdownTask(Device device, RemoteShutdownCondition condition) {
		this.device = device;
		this.condition = condition;
	}

	public void setDevice(Device device) {
		this.device = device;
	}

	public RemoteShutdownCondition getCondition() {
		return condition;
	}

	public void setCondition(RemoteShutdownCondition condition) {
		this.condition = condition;
	}

	public Device getDevice() {
		return device;
	}

	/**
	 * Needs both device and condition set; the no-argument constructor leaves both null.
	 */
	public String getConditionString() {
		String ret = "";
		ret += device.toDisplayString();
		ret += condition.toDisplayString();
		return ret;
	}
}
