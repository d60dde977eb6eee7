package com.garlevel.securepay.token.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Provides string checks: chinese name, mobile number, empty string and expiry date.
 */

public class Validator {

    /* validates chinese name */
    public static boolean isChineseName(String name) {

        return name != null && name.length() > 1 && name.matches("^([\u2e80-\ufe4f]*)([.|·]*)([\u2e80-\ufe4f]*)$");

    }

    /* validates mobile number */
    public static boolean isMobileNumber(String mobiles) {

        if (isEmpty(mobiles)) {
            return false;
        } else {
            return Pattern.matches("1[0-9]{10}", mobiles.trim());
        }
    }

    /* judge if the string is empty */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || "NULL".equals(str) || "null".equals(str);
    }

    /**
     * 判断有效期是否有效
     */
    public static boolean isValidDate(String date1) {
        boolean flag = true;
        if (ResourceUtil.isEmptyString(date1)) {
            flag = false;
        } else if (date1.equalsIgnoreCase("长期")) {
            flag = true;
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
            try {
                Date date = sdf.parse(date1);
                String newDate = sdf.format(date);
                if (!newDate.equalsIgnoreCase(date1)) {
                    throw new DateRangeException();
                }
                Date nowDate = new Date();
                if (date.before(CardNumberFormatter.previousDay(nowDate))) {
                    throw new DateRangeException();
                }
                if (date.after(CardNumberFormatter.addYears(nowDate,30))) {
                    throw new DateRangeException();
                }
            } catch (ParseException e) {
                flag = false;
            } catch (DateRangeException e) {
                flag = false;
            }
        }
        return flag;
    }
}
