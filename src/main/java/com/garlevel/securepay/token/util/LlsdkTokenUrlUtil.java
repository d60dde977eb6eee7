package com.garlevel.securepay.token.util;

import android.text.TextUtils;

/**
 * llsdk://<Data>?token=<token>
 */
public class LlsdkTokenUrlUtil {

    public static boolean isLlsdkTokenUrl(String url) {
        return isValidTokenUrl(url);
    }

    /**
     * url must be non-null, since String methods are called on it directly. The token is taken as
     * everything after the first "?token=", including any further parameters.
     */
    private static boolean isValidTokenUrl(String url) {
        return url.startsWith("llsdk://") && url.contains("?token=") && !TextUtils.isEmpty(url.substring(url.indexOf
                ("?token=") + "?token=".length()));
    }

}
