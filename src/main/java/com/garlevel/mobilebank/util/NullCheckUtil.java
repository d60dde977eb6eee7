/*
 * Treats null, the empty string and the literals "NULL" and "null" as empty; mixed case such as
 * "Null" is not empty.
 */
package com.garlevel.mobilebank.util;

import android.text.TextUtils;

/**
 * 空检测工具
 *
 */
public class NullCheckUtil {

    public static boolean isEmptyOrNull(String info) {
        if (TextUtils.isEmpty(info) || "NULL".equals(info) || "null".equals(info)) {
            return true;
        } else {
            return false;
        }
    }
}
