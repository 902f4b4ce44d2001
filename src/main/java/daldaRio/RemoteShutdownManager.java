/*
 * Keeps shutdown task groups in a TreeMap keyed by group ID, so iteration runs in ascending ID
 * order. addTasksToGroup parses one UPS's saved task string into conditions and tasks. It creates
 * each group the first time its ID appears and files the task into it. getSaveString walks the
 * groups in ID order to rebuild that string for one device location. clean renumbers groups to
 * 0..n-1, keeping each map key and the group's own ID in step.
 */
package daldaRio;

import beans.Device;

import java.util.Iterator;
import java.util.TreeMap;

import upsshare.sutil;

/**
 * RemoteShutdownTaskGroup的集合,管理一组RemoteShutdownTaskGroup
 * 
 */
public class RemoteShutdownManager {

	private TreeMap groupMap = new TreeMap();// key为Integer,value为RemoteShutdownTaskGroup

	/**
	 * Returns the group count, which after clean equals the next unused ID.
	 */
	public int getGroupIndex() {
		return groupMap.size();
	}

	/**
	 * 对应RemoteShutdownTaskGroup的groupID,获得相应的id集合.
	 * 
	 * @return Object[]
	 */
	public Object[] getKeyArray() {
		return groupMap.keySet().toArray();
	}

	/**
	 * 增加一个任务组
	 * 
	 * @param taskGroup
	 */
	public void addTaskGroup(RemoteShutdownTaskGroup taskGroup) {
		groupMap.put(new Integer(taskGroup.getGroupId()), taskGroup);
	}

	public RemoteShutdownTaskGroup getTaskGroup(int groupId) {
		return getTaskGroup(new Integer(groupId));
	}

	public RemoteShutdownTaskGroup getTaskGroup(Integer groupId) {
		Object obj = groupMap.get(groupId);

		if (obj != null && obj instanceof RemoteShutdownTaskGroup) {
			return (RemoteShutdownTaskGroup) obj;
		} else {
			return null;
		}
	}

	public int getTaskGroupCount() {
		return groupMap.size();
	}

	public void removeTaskGroup(int index) {
		groupMap.remove(new Integer(index));
	}

	/**
	 * 添加Tasks至组里，不进行条件判断。
	 * 
	 * @param portIndex
	 * @param upsIndex
	 * @param taskString
	 */
	public void addTasksToGroup(int portIndex, int upsIndex, String taskString) {
		// Passing -1 makes the flag filter at the conditionType check accept every task.
		addTasksToGroup(portIndex, upsIndex, taskString, -1);
	}

	/**
	 * 添加Tasks至组里。
	 * 
	 * @param portIndex
	 * 
	 * @param upsIndex
	 * 
	 * @param taskString
	 *            格式为portName,model_serial+onbattery,delay,id,agent;onbattery,delay,id,agent ......
	 */
	public void addTasksToGroup(int portIndex, int upsIndex,
			String taskString, int conditionType) {
		if (portIndex < 0 || upsIndex < 0 || taskString == null
				|| "".equals(taskString))
			return;

		Device device = new Device(portIndex, upsIndex);
		// The part before "+" is the device header "portName,model_serial"; the part after holds
		// the ";"-separated task entries.
		String[] inits = sutil.splitString(taskString, "\\+");
		int index = inits[0].indexOf(",");
		// When the header has no comma after its first character, the device keeps only its port
		// and UPS indexes.
		if (index > 0) {
			// index++ skips the comma. For example, header "COM1,ModelA_123" gives port "COM1",
			// then model "ModelA" and serial "123".
			device.setPortName(inits[0].substring(0, index++));
			String mos = inits[0].substring(index);
			int underscoreIndex = mos.indexOf("_");
			// Without an underscore, the whole text becomes the model and the serial is left
			// unset.
			if (underscoreIndex != -1) {
				device.setSerial(mos.substring(underscoreIndex + 1));
				device.setModel(mos.substring(0, underscoreIndex));
			} else {
				device.setModel(mos);
			}
		}
		String[] tasks = sutil.splitString(inits[1], ";");

		for (int i = 0; i < tasks.length; i++) {

			String[] params = sutil.splitString(tasks[i], ",");
			// Only entries with exactly four fields (flag, delay, group ID, agents) are used;
			// others are skipped silently.
			if (params.length != 4)
				continue;

			int shutdownFlag = Integer.valueOf(params[0]);

			// A non-negative conditionType keeps only tasks whose flag matches it.
			if (conditionType < 0 || conditionType == shutdownFlag) {
				int delayTime = Integer.valueOf(params[1]);
				RemoteShutdownCondition condition = new RemoteShutdownCondition(
						shutdownFlag, delayTime);
				// Every task built from one string shares the same Device instance.
				RemoteShutdownTask task = new RemoteShutdownTask(device,
						condition);

				int groupId = Integer.valueOf(params[2]);
				RemoteShutdownTaskGroup taskGroup = null;

				// Agents are taken only from the entry that creates the group; agent fields on
				// later entries with the same ID are not read.
				if (groupMap.containsKey(new Integer(groupId))) {
					taskGroup = getTaskGroup(groupId);
				} else {
					taskGroup = new RemoteShutdownTaskGroup(groupId);
					this.addTaskGroup(taskGroup);
					taskGroup.addAgents(params[3]);
				}

				taskGroup.addTask(task);
			}
		}
	}

	/**
	 * 以保存的格式输出指定端口、指定物理号的UPS的关机任务设置
	 * 
	 * @param portIndex
	 * @param upsIndex
	 * 
	 * @return
	 */
	public String getSaveString(int portIndex, int upsIndex) {
		// This device is used only for the location match in equalsPlace.
		Device device = new Device(portIndex, upsIndex);
		String saveString = "";

		for (Iterator iterator = groupMap.keySet().iterator(); iterator
				.hasNext();) {
			RemoteShutdownTaskGroup taskGroup = getTaskGroup((Integer) iterator
					.next());
			for (int i = 0; i < taskGroup.getTaskCount(); i++) {
				RemoteShutdownTask task = taskGroup.getTask(i);
				if (task.getDevice().equalsPlace(device)) {
					// The first match starts the string with the device's save string, and each
					// later match adds ";" first. Each entry is then condition "flag,delay," plus
					// group "id,agents", the same four fields addTasksToGroup parses.
					if ("".equals(saveString))
						saveString = task.getDevice().toSaveString();
					else
						saveString += ";";
					saveString += task.getCondition().toSaveString();
					saveString += taskGroup.toSaveString();
				}
			}
		}

		return saveString;
	}

	/**
	 * 清空所有任务组
	 * 
	 */
	public void clear() {
		groupMap.clear();
	}

	/**
	 * 重新编号，使组ID从0开始连续
	 * 
	 */
	public void clean() {
		cleanTreeMap(groupMap, 0);
	}

	/**
	 * Fills gaps key by key from 0. For example, with keys {0,3,5}: key 1 is missing, so group 3
	 * moves to 1; key 2 is missing, so group 5 moves to 2; the call for key 3 then stops because
	 * size 3 minus 3 minus 1 is negative.
	 */
	private static void cleanTreeMap(TreeMap map, int key) {
		// Stops once key reaches the map size, because every key below the size is filled by then.
		if (map.size() - key - 1 < 0)
			return;

		Integer keyInt = new Integer(key);
		Object value = map.get(keyInt);

		if (value == null) {
			// The smallest key above the gap is the entry moved down, so relative order is kept.
			Integer nextKeyInt = (Integer) map.tailMap(keyInt).firstKey();
			Object nextValue = map.get(nextKeyInt);
			// The group's own ID is updated too, so its toSaveString writes the new number.
			if (nextValue instanceof RemoteShutdownTaskGroup)
				((RemoteShutdownTaskGroup) nextValue).setGroupId(key);

			map.remove(nextKeyInt);
			map.put(keyInt, nextValue);
		}

		key++;
		// Recursion depth grows with the number of groups.
		cleanTreeMap(map, key);
	}
}
