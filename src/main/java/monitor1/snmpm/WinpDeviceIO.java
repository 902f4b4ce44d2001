/*
 * Writes values and events for a located device into buffer rows reached through RmiData and
 * RmiDevice, and turns some of them into alarms and warnings. locate must succeed before
 * writeInteger or writeString, since both use the buffer index held by the shared dSite. A change
 * in the test-result value, or a trap arriving through writeEvent, is mapped to a warning data id,
 * an alarm id and an event id. processEvent then records the alarm for the SNMP module and hands a
 * cloned warning to threadPool.
 */
package monitor1.snmpm;

import monitor1.SnmpUtil;
import monitor1.snmpm.event.DellTestResultConverter;
import monitor1.snmpm.event.OtherTestResultConverter;
import monitor1.snmpm.event.StatusIO;
import monitor1.snmpm.event.TestResultConverter;
import monitor1.snmpm.event.Trapid2AlarmidOther;
import monitor1.snmpm.event.Trapid2EpidOther;
import monitor1.snmpm.event.Trapid2EvidOther;
import monitor1.snmpm.event.Warning;
import monitor1.snmpm.event.WarningDataOther;

import pelrenex.SNMPDataClass;

import brasanex.event.ConstTrap;
import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.dell.MibVendorDell;
import brasanex.tool.LevelPool;

public class WinpDeviceIO implements DeviceIO {
	/**
	 * Shared by locate, writeInteger and writeString; its buffer index stays -1 until a locate
	 * call gets as far as the buffer lookup.
	 */
	private DeviceSite dSite = new DeviceSite();
	private LevelPool threadPool = new LevelPool(1);

	public boolean locate(Device device) {
		return dSite.locate(device);
	}

	public void readInteger(Integer snmpId, Integer iValue) {
	}

	public void readString(Integer snmpId, String uValue) {
	}

	public void writeInteger(Device device, Integer snmpId, Integer iValue) {
		int value = iValue.intValue();
		RmiItem ri = RmiData.getItem(snmpId);
		if (ri != null) {
			// The raw value is written before the warning-to-error mapping below, so the buffer
			// can hold a warning while the comparison sees an error.
			ri.writeInt(dSite.getBufIndex(), value); //write update
			if (ri.getSnmpId() == ConstSnmpData.DATA_TESTRESULT) {
				// Warning and error count as one result, so an old ERROR followed by a new WARNING
				// compares equal and produces no event.
				if (value == SNMPDataClass.TEST_RESULT_WARNING)
					value = SNMPDataClass.TEST_RESULT_ERROR;
				int oldTestresult = device.getOldTestresult();
				if (value == oldTestresult) //same value return;
					return;
				device.setOldTestresult(value);
				// An old value of -1 only stores the new value as the baseline and raises no
				// event.
				if (oldTestresult == -1)
					return;
				int epId = -1; //warning data id
				int alarmId = -1; //for snmp
				int evId = -1;

				Agent agent = device.getPAgent();
				MibVendor vendor = null;
				TestResultConverter converter = null;
				if (agent!=null) {
					vendor = agent.getVendor();
				}

				// Dell agents get the Dell mapping; a null agent, a null vendor or any other
				// vendor falls back to the other mapping.
				if (vendor != null && vendor instanceof MibVendorDell) //for dell
					converter = new DellTestResultConverter(value, oldTestresult);
				else //for other
					converter = new OtherTestResultConverter(value, oldTestresult);
				epId = converter.getEpId();
				alarmId = converter.getAlarmId();
				evId = converter.getEventId();

				this.processEvent(epId, alarmId, evId, dSite);
			}
		}
	}

	public void writeString(Integer snmpId, String uValue) {
		RmiItem ri = RmiData.getItem(snmpId);
		if (ri != null) {
			ri.writeString(dSite.getBufIndex(), uValue);
		}
	}

	public void writeEvent(Device device, EventItem ei) {
		// A local DeviceSite is used, so the shared dSite located for writeInteger and writeString
		// is left as it was.
		DeviceSite site = new DeviceSite();
		if (!site.locate(device))
			return;

		Integer trapid = ei.getTrapid();
		//write status
		StatusIO.writeUpsStatus(site.getBufIndex(), trapid, ei.getStatus());

		// Status is already written for these two traps; they then leave without alarm, event or
		// warning ids.
		if (trapid == ConstTrap.ID_ushaTestOver || trapid ==ConstTrap.ID_ushaTestInProgress) 
			return; //not processed next;
		
		int epId = -1; //warning data id
		int alarmId = -1; //for snmp
		int evId = -1;

		epId = Trapid2EpidOther.getEpId(trapid);
		// Trapid2AlarmidOther returns -1 for a trap with no entry, and processEvent skips a
		// non-positive alarm id.
		alarmId = Trapid2AlarmidOther.getAlarmId(trapid);
		evId = Trapid2EvidOther.getEvId(trapid);
		this.processEvent(epId, alarmId, evId, site);
	}

	/**
	 * Alarm ids above zero are written as the last SNMP event, and a negative warning data id
	 * stops there. Otherwise the warning template for epId is cloned, so the setters below act on
	 * the copy rather than the template. The copy is tagged with the device index and event id and
	 * then submitted. If no template exists for epId, no warning is raised.
	 */
	private void processEvent(int epId, int alarmId, int evId, DeviceSite site) {
		//write snmp last alarm event
		if (alarmId > 0)
			SnmpUtil.writeSnmpLastEvent(alarmId, site.getBufIndex()); //for snmp module

		//process warning data
		if (epId < 0)
			return;

		Warning warn = null;
		warn = WarningDataOther.instance().getWarning(epId);

		if (warn != null) {
			Warning copyWarning = (Warning) warn.clone();
			copyWarning.setDeviceIndex(site.getDeviceIndex());
			copyWarning.setEvId((evId));
			threadPool.submit(copyWarning);
		}
	}

	/**
	 * Resolves a device to its index and buffer row. The agent IP gives the device index, which in
	 * turn gives the buffer index, and each must lie in 0..999 or locate returns false. For
	 * example, a device index of 1000 fails before the buffer lookup runs.
	 */
	private class DeviceSite {
		private int deviceIndex = -1;
		private int bufIndex = -1;
		private String ip;

		public DeviceSite() {
		}

		public boolean locate(Device device) {
			ip = device.getPAgent().getIp();
			deviceIndex = RmiDevice.getDeviceIndex(ip);
			if ((deviceIndex < 0) || (deviceIndex >= 1000))
				return false;

			bufIndex = RmiDevice.getBufIndex(deviceIndex);
			if ((bufIndex < 0) || (bufIndex >= 1000))
				return false;
			return true;
		}

		public String getIp() {
			return ip;
		}

		public int getDeviceIndex() {
			return deviceIndex;
		}

		public int getBufIndex() {
			return bufIndex;
		}
	}

}
