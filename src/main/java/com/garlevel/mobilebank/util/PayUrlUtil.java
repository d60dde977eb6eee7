/*
 * Accepts a URL only when it starts with one of two pay schemes and has a non-empty value after
 * its first "?token=". The url must not be null.
 */
package com.garlevel.mobilebank.util;

import android.text.TextUtils;

/**
 * 检查是否是支付url
 */
public class PayUrlUtil {

    public static boolean isPayUrl(String url) {
        return checkPayUrl(url);
    }

    private static boolean checkPayUrl(String url) {
        if (!url.startsWith("llebankpay://") && !url.startsWith("xcpayebankpay://")) {
            return false;
        }
        if (!url.contains("?token=")) {
            return false;
        }
        String token = url.substring(url.indexOf("?token=") + "?token=".length());
        return !TextUtils.isEmpty(token);
    }
}
