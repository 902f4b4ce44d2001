/*
 * Returns the product name as a fixed string.
 */
package sclass;

public class SVersionClass {
	public static String getProductName() {
		return "UPS Monitor";
	}
}
