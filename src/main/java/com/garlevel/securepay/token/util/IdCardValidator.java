package com.garlevel.securepay.token.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland resident id number (GB 11643): 17 digits (area code, birth date yyyyMMdd,
 * sequence) and a check character by ISO 7064 MOD 11-2 ('X' standing for 10).
 */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CHARS = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isValid(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        try {
            Date birth = format.parse(idNo.substring(6, 14));
            if (birth.after(new Date()) || Integer.parseInt(idNo.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CHARS[sum % 11] == Character.toUpperCase(idNo.charAt(17));
    }
}
