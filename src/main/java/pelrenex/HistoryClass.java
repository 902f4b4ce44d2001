package pelrenex;

import java.io.Serializable;

public class HistoryClass implements Serializable {
	public int iMaxErrorFileLength;
	public int iDataRecordInterval; // seconds
	public int iMaxDataFileLength; // MB
	public int iMaxEventFileLength; // MB
	public int iEventFileNumbers;
	public int iDataFileNumbers;
	/**
	 * The six iEP_RC arrays are parallel, with 244 slots each, one for every event id the monitor raises (0-243). Keep their lengths equal.
	 */
	public int iEP_RC_Record[] = new int[244];
	public int iEP_RC_Broadcast[] = new int[244];
	public int iEP_RC_EMail[] = new int[244];
	public int iEP_RC_SMS[] = new int[244];
	public int iEP_RC_Pager[] = new int[244];
	public int iEP_RC_PopupWarning[] = new int[244];
}
