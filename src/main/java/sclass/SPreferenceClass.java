package sclass;

/**
 * The shipped languages; data item 1101 indexes these arrays.
 */
public class SPreferenceClass {
	public static String[] language = {"English", "简体中文"};
	public static String[] locale = {"en", "zh_CN"};
	public static String[] charset = {"ISO-8859-1", "GBK"};
}
