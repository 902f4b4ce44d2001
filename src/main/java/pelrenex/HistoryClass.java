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
	 * The six iEP_RC arrays are parallel, with 191 slots each. Keep their lengths equal.
	 */
	public int iEP_RC_Record[] = new int[191];
	public int iEP_RC_Broadcast[] = new int[191];
	public int iEP_RC_EMail[] = new int[191];
	public int iEP_RC_SMS[] = new int[191];
	public int iEP_RC_Pager[] = new int[191];
	public int iEP_RC_PopupWarning[] = new int[191];
}
