/*
 * Groups tasks that share one set of SNMP agents. checkTaskGroup decides whether every live UPS's
 * condition is satisfied, and run then sends a shutdown command to each agent, at most once per
 * group object. toSaveString gives "id,agents", which RemoteShutdownManager appends after each
 * condition. Agents are kept in a HashSet, so duplicates collapse and their order in strings is
 * not fixed.
 */
package daldaRio;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import monitor1.replySNMPAgent;

import upsshare.sutil;

/**
 * RemoteShutdownTask的集合,关机线程本例
 * 
 */
public class RemoteShutdownTaskGroup {

	private ArrayList taskList = new ArrayList();

	/**
	 * Stays null until addAgents is first called; getAgentsString and run both treat null as no
	 * agents.
	 */
	private HashSet agents;

	/**
	 * A one-shot guard: run clears it on its first call.
	 */
	private boolean runnable = true;

	private int groupId;

	public RemoteShutdownTaskGroup(int groupIndex) {
		this.groupId = groupIndex;
	}

	public RemoteShutdownTaskGroup(int groupIndex, ArrayList taskList) {
		this(groupIndex);
		addTaskList(taskList);
	}

	public int getTaskCount() {
		return taskList.size();
	}

	public void addTaskList(ArrayList list) {

		for (int i = 0; i < list.size(); i++) {
			Object obj = list.get(i);
			if (obj != null && obj instanceof RemoteShutdownTask) {
				this.addTask((RemoteShutdownTask) obj);
			}
		}
	}

	public void addTask(RemoteShutdownTask task) {
		taskList.add(task);
	}

	public RemoteShutdownTask getTask(int index) {
		Object obj = taskList.get(index);

		if (obj != null && obj instanceof RemoteShutdownTask) {
			return (RemoteShutdownTask) obj;
		} else {
			return null;
		}
	}

	public int getGroupId() {
		return groupId;
	}

	public void addAgents(String agentString) {
		if (agents == null)
			agents = new HashSet();

		// Splits on a single space, the same separator toSaveString writes, so a saved agent list
		// reads back.
		String[] agentArray = sutil.splitString(agentString, " ");

		for (int i = 0; i < agentArray.length; i++) {
			agents.add(agentArray[i]);
		}
	}

	/**
	 * 以适合于显示的格式显示关机任务组的执行条件,条件之间用","做分隔,返回string
	 * 
	 * @return String
	 */
	public String getConditionString() {
		String ret = "";

		for (int i = 0; i < taskList.size(); i++) {
			RemoteShutdownTask task = getTask(i);

			if (task != null)
				ret += task.getConditionString() + ", ";
		}

		// Strips the trailing ", "; a group with no tasks gives "".
		if (ret.length() < 2)
			return "";
		else
			return ret.substring(0, ret.length() - 2);
	}

	/**
	 * 以适合于显示的格式显示关机任务组内agent,间隔符使用默认的分隔" ",返回string
	 * 
	 * @return String
	 */
	public String getAgentsString() {
		return getAgentsString(" ");
	}

	/**
	 * 以适合于显示的格式显示关机任务组内agent,间隔符由suffix指定,返回string
	 * 
	 * @param suffix
	 *            间隔符
	 * @return String
	 */
	public String getAgentsString(String suffix) {
		if (agents != null && !agents.isEmpty()) {
			String ips = "";
			for (Iterator iterator = agents.iterator(); iterator.hasNext();) {
				ips += (String) iterator.next() + suffix;
			}
			// Drops the final separator. For example, agents a and b with " " build "a b " and
			// return "a b".
			return ips.substring(0, ips.length() - suffix.length());
		} else
			return "";
	}

	/**
	 * 检测关机任务组是否具备执行条件,条件：列表中的UPS并非全部丢失或全部输出关闭,
	 * 并且每个未丢失且输出未关闭的UPS的条件均已满足.
	 * 
	 * @return boolean true: 条件通过,具备条件,可以执行任务组内的关机.
	 * 
	 *         false: 条件不足以通过,不能执行任务组
	 * 
	 */
	public boolean checkTaskGroup() {
		// In the first pass, allLost stays true only if every device is lost, and allOff only if
		// every non-lost device has its output off. The loop breaks at the first device that is
		// present and on, since both flags are then false. An empty task list leaves both true, so
		// the check fails.
		boolean allLost = true;
		boolean allOff = true;

		for (int i = 0; i < taskList.size(); i++) {
			RemoteShutdownTask task = getTask(i);
			if (!task.getDevice().isLost()) {
				allLost = false;
				if (!task.getDevice().isOutputOff()) {
					allOff = false;
					break;
				}
			}
		}

		if (allLost || allOff)
			return false;

		// The second pass skips lost or output-off devices; any other task whose condition is
		// unsatisfied blocks the group.
		for (int i = 0; i < taskList.size(); i++) {
			RemoteShutdownTask task = getTask(i);
			if (task.getDevice().isLost() || task.getDevice().isOutputOff())
				continue;
			if (!task.getCondition().isSatisfied())
				return false;
		}

		return true;
	}

	public void run() {
		if (!runnable)
			return;
		// runnable is cleared before the null check, so a group with no agents also never runs
		// again.
		runnable = false;
		if (agents == null)
			return;

		for (Iterator iterator = agents.iterator(); iterator.hasNext();) {

			String agent = (String) iterator.next();
			replySNMPAgent.sendShutdownCommand(agent);
		}
	}

	/**
	 * 以保存的格式输出组ID及agent列表
	 * 
	 * @return
	 */
	public String toSaveString() {
		String ret = "";
		ret += groupId + ",";
		ret += getAgentsString(" ");
		return ret;
	}

	/**
	 * @param groupId
	 *            The groupId to set.
	 */
	void setGroupId(int groupId) {
		this.groupId = groupId;
	}
}
