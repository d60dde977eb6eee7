/*
 * Formats card-input text into space-separated digit groups, keeping the cursor after the same
 * digit, and adds expiry-string and date-shift helpers. formatCardNumber and formatShortNumber
 * each pass a group table to formatWithGroups, which rewrites the text and cursor of the CardInput
 * in place.
 */
package com.garlevel.securepay.token.util;

import java.util.Calendar;
import java.util.Date;

public class CardNumberFormatter {
	/**
	 * Each table lists builder lengths after which a space goes in. {3, 8} gives groups of 3, 4
	 * and the rest: "12345678901" becomes "123 4567 8901".
	 */
	public static final int[] shortGroupSpaces = new int[] { 3, 8};
	public static final int[] idGroupSpaces = new int[] { 6, 15};
	/**
	 * Groups of four, for example "1234567890123456" becomes "1234 5678 9012 3456". Digits after
	 * the fifth group start run together.
	 */
	public static final int[] cardGroupSpaces = new int[] { 4, 9, 14, 19};

	/**
	 * Builds YYMM from the last two digits of year and the month, padded with a zero below 10.
	 * Month 5 with year 4567 gives "6705". year needs at least two digits, or substring throws.
	 */
	public static String formatExpiry(int month, int year) {
		StringBuilder b = new StringBuilder();
		String tempy = year + "";
		String temp = tempy.substring(tempy.length() - 2);
		b.append(temp);
		if (month <= 9)
			b.append("0");
		b.append(month);
		return b.toString();
	}

	/**
	 * A lenient Calendar rolls day 0 back into the previous month, so the first of a month becomes
	 * the last day of the month before.
	 */
	public static Date previousDay(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.DATE, cal.get(Calendar.DATE) - 1);
		return cal.getTime();
	}

	public static Date addYears(Date date, int years) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + years);
		return cal.getTime();
	}

	public static void formatCardNumber(CardInput input) {
		formatWithGroups(input, cardGroupSpaces);
	}

	/**
	 * Spaces in the input are dropped and rebuilt. After each character the builder length is
	 * checked against the table, and a space is appended when it matches. A space that was just
	 * added makes the length s+1, so the same group never gets two spaces.
	 */
	private static void formatWithGroups(CardInput input, int[] spaces) {
		String oldText = input.text;
		int oldCursor = input.cursor;
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < oldText.length();) {
			char c = oldText.charAt(i);
			if (c != ' ') {
				b.append(c);
			}
			for (int s : spaces) {
				if (b.length() == s) {
					b.append(' ');
					break;
				}
			}
			i++;
		}
		// trim removes the trailing space left when the text ends on a group boundary: "1234"
		// builds "1234 " and is stored as "1234".
		input.text = b.toString().trim();
		// A cursor of -1 means there is no cursor to keep. Otherwise it must lie within the old
		// text.
		if (oldCursor != -1) {
			// The cursor is carried over as a count of non-space characters before it. With old
			// text "12345" and cursor 5, keptCursor is 5, and in "1234 5" the fifth digit sits at
			// index 5, so the cursor becomes 6.
			int keptCursor = oldText.substring(0, oldCursor).replaceAll(" ", "").length();
			int curcount = 0;
			for (int i = 0; i < input.text.length(); i++) {
				if (input.text.charAt(i) != ' ') {
					curcount++;
				}
				// When keptCursor is 0, no index matches and input.cursor keeps its old value.
				if (curcount == keptCursor) {
					input.cursor = i + 1;
					break;
				}
			}
		}
	}

	public static void formatShortNumber(CardInput input) {
		formatWithGroups(input, shortGroupSpaces);
	}

}
