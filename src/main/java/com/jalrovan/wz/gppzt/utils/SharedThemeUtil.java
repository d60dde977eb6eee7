/*
 * Stores and reads one integer theme value under the key themeStyle in the private preferences
 * file ThemeInfo, and returns 0 when nothing has been saved.
 */
package com.jalrovan.wz.gppzt.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 主题设置的存取
 */

public class SharedThemeUtil {

    public static Integer getThemeState(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences("ThemeInfo", mContext.MODE_PRIVATE);
        Integer themeStyle = share.getInt("themeStyle", 0);
        return themeStyle;
    }

    public static void setThemeState(Context mContext, int themeValue) {
        SharedPreferences share = mContext.getSharedPreferences("ThemeInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("themeStyle", themeValue);
        // apply() makes the new value visible to getThemeState at once, while the disk write
        // happens in the background.
        editor.apply();
    }

    public static void setTheme(Activity mActivity){
        int mThemeState = getThemeState(mActivity);
        if (mThemeState==0){
        }
    }
}
