/*
 * Keeps local and broadcast addresses in fixed 100-slot arrays, along with a growable list of
 * remote agents that lookups walk down to ports and devices. Each lookup goes agent, then port,
 * then device, and returns null as soon as one step finds nothing.
 */
package pelrenex;

import beans.Device;
import beans.Port;
import beans.RemoteAgent;

import java.io.Serializable;
import java.util.ArrayList;

public class NetworkClass implements Serializable {
	public static final int RMI_RemoteExtendStatus = 1951;
	public static final int RMI_RemoteWorkingMode = 1952;
	/**
	 * This is a raw list, so each element is cast to RemoteAgent on read. getWanAgentList returns
	 * this same list, so changes made through it show up here.
	 */
	private ArrayList wanAgentList = new ArrayList();

	public String[] sLocalIP = new String[100];
	public int iBcastNo;
	public String[] sBcastIP = new String[100];
	public int iLocalIPType; // 1: IPV4 2: IPV6
	public String[] sLocalScopeID = new String[100];
	public static final int LOCALIPTYPE = 1959;
	public static final int LOCALSCOPEID = 1960;

	public static final int ALL_REMOTE_ADDRESS = 1961;

	public NetworkClass() {
	}

	public void addNewAgent() {
		wanAgentList.add(new RemoteAgent());
	}

	public ArrayList getWanAgentList() {
		return wanAgentList;
	}

	public void setWanAgentList(ArrayList wanAgentList) {
		this.wanAgentList = wanAgentList;
	}

	public int getWanAgentNo() {
		return wanAgentList.size();
	}

	/**
	 * An index outside the list, or an element that is not a RemoteAgent, throws inside the try;
	 * the stack trace is printed and null is returned. For example, getAgent(3) on a two-agent
	 * list returns null.
	 */
	public RemoteAgent getAgent(int i) {
		try {
			return ((RemoteAgent) wanAgentList.get(i));
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public Port getPort(int agentNo, int pNo) {
		RemoteAgent aAgent = getAgent(agentNo);
		if (aAgent != null)
			return aAgent.getPort(pNo);
		return null;
	}

	public Port getPortByPortIndex(int agentNo, int pIndex) {
		RemoteAgent aAgent = getAgent(agentNo);
		if (aAgent != null)
			return aAgent.getPortByPortIndex(pIndex);
		return null;
	}

	public Device getDevice(int agentNo, int pIndex, int dNo) {
		Port aPort = getPortByPortIndex(agentNo, pIndex);
		if (aPort != null)
			return aPort.getDevice(dNo);
		return null;
	}

	/**
	 * A removal moves each later agent down one place, so agent indexes held elsewhere shift. An
	 * out-of-range index only prints a stack trace and leaves the list unchanged.
	 */
	public void deleteWanAgent(int index) {
		try {
			wanAgentList.remove(index);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
