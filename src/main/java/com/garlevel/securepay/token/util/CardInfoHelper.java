/*
 * Static pass-throughs to ResourceUtil's date and masking helpers. formatHolderName and maskName
 * both call ResourceUtil.maskName, so they give the same result.
 */
package com.garlevel.securepay.token.util;

public class CardInfoHelper {

	public static int getCurrentYear() {
		return ResourceUtil.currentYear();
	}

	public static String maskName(String name) {
		return ResourceUtil.maskName(name);
	}

	public static int getCurrentMonth() {
		return ResourceUtil.currentMonth();
	}

	public static String formatHolderName(String name) {
		return ResourceUtil.maskName(name);
	}

	public static String maskIdNumber(String idNumber) {
		return ResourceUtil.maskIdNumber(idNumber);
	}

}
