package com.jalrovan.wz.gppzt.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalrovan.wz.gppzt.base.MyApplication;

/**
 * 应用设置(如是否首次启动)
 */
public class PreferenceUtil {
    private static final String NAME = "preference";

    private static SharedPreferences getPreferences() {
        return MyApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getPreBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void setPreBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }
}
