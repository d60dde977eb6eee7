/*
 * Converts between a JSON object of flat pairs and a URL query. buildQuery appends each pair to a
 * base URL, and parseQuery splits a query back into a JSON object of strings.
 */
package com.garlevel.mobilebank.util;

import android.support.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlParamUtil {

    @NonNull
    public static String buildQuery(@NonNull String baseUrl, @NonNull JSONObject json, String charset) {
        boolean hasParam = false;
        if (json != null) {
            // No "?" is added to an empty base, so {"a":"1"} gives "a=1" with base "" and "p?a=1"
            // with base "p".
            if (baseUrl.length() > 0) {
                baseUrl = baseUrl + "?";
            }
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                String value = json.optString(key, "");
                if (charset != null) {
                    try {
                        // Only values are encoded, and keys are appended as given; a value whose
                        // charset is unsupported is kept raw.
                        value = URLEncoder.encode(value, charset);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                baseUrl = baseUrl + key + "=" + value + "&";
            }
            hasParam = true;
        }
        // Drops the last character, which is the trailing "&", or the lone "?" when the object has
        // no keys, so base "p" with {} returns "p".
        return baseUrl.substring(0, baseUrl.length() - (hasParam ? 1 : 0));
    }

    @NonNull
    public static JSONObject parseQuery(String query) {
        String[] array = query.split("&");
        JSONObject json = new JSONObject();
        for (String item : array) {
            String[] keyValueArray = item.split("=");
            // Items that do not split into exactly two parts are skipped, such as "flag", "a=" or
            // "a=b=c". Values are not URL-decoded, and a repeated key keeps its last value.
            if (keyValueArray.length == 2) {
                String key = keyValueArray[0];
                String value = keyValueArray[1];
                try {
                    json.put(key, value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return json;
    }
}
