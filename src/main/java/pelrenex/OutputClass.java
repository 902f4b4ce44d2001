/*
 * Holds output readings as 22 int tables of shape [5][129], with R, S and T variants of volt,
 * current, W and VA next to the single-value tables.
 */
package pelrenex;

import java.io.Serializable;

public class OutputClass implements Serializable {
	public int iOutputFreq[][];
	public int iOutputVolt[][];
	public int iOutputLoad[][];
	public int iOutputCurrent[][];
	public int iOutputVoltR[][];
	public int iOutputVoltS[][];
	public int iOutputVoltT[][];
	public int iOutputCurrentR[][];
	public int iOutputCurrentS[][];
	public int iOutputCurrentT[][];
	public int iOutputWR[][];
	public int iOutputWS[][];
	public int iOutputWT[][];
	public int iOutputVAR[][];
	public int iOutputVAS[][];
	public int iOutputVAT[][];
	public int iOutputTotalKW[][];
	public int iOutputTotalKVA[][];
	public int iOutputPhase[][];
	public int iOutputVoltRating[][];
	public int isSupportOutputFreq[][];
	public int iOutputVoltFlag[][];
	/**
	 * OUTPUT_VOLT_FLAG sits beside iOutputVoltFlag, the only table in this class with its own int
	 * constant.
	 */
	public static final int OUTPUT_VOLT_FLAG = 1023;

	/**
	 * The tables are built here rather than at their declarations, so each one is non-null and
	 * zero-filled once construction ends. A table added above needs its own line here, or it stays
	 * null.
	 */
	public OutputClass() {
		iOutputFreq = new int[5][129];
		iOutputVolt = new int[5][129];
		iOutputLoad = new int[5][129];
		iOutputCurrent = new int[5][129];
		iOutputVoltR = new int[5][129];
		iOutputVoltS = new int[5][129];
		iOutputVoltT = new int[5][129];
		iOutputCurrentR = new int[5][129];
		iOutputCurrentS = new int[5][129];
		iOutputCurrentT = new int[5][129];
		iOutputWR = new int[5][129];
		iOutputWS = new int[5][129];
		iOutputWT = new int[5][129];
		iOutputVAR = new int[5][129];
		iOutputVAS = new int[5][129];
		iOutputVAT = new int[5][129];
		iOutputTotalKW = new int[5][129];
		iOutputTotalKVA = new int[5][129];
		iOutputPhase = new int[5][129];
		iOutputVoltRating = new int[5][129];
		isSupportOutputFreq = new int[5][129];
		iOutputVoltFlag = new int[5][129];
	}
}
