/*
 * Treats null, "", "NULL" and "null" as empty, but not mixed case such as "Null", which
 * ResourceUtil.isEmpty does treat as empty.
 */
package com.garlevel.securepay.token.util;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str) || "NULL".equals(str) || "null".equals(str);
    }
}
