/*
 * Stores small integer flags in SharedPreferences, with a getter and setter pair per key. The keys
 * firstStart, guideNew, guideAPlay, guidePlay and warning live in the private file GuideInfo, and
 * wholeGuide lives in appInfo. Each getter returns 0 for a key that was never written, so 0 is the
 * starting state and callers decide what other values mean.
 */
package com.jalrovan.wz.gppzt.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用户第一次进入APP Sharedpreferences;
 */

public class SharedGuideUtil {

    public static Integer getGuideState(Context mContext) {
        // The file name and key must match the setter exactly; any other file or key reads as a
        // separate flag whose value is 0.
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        // The value is boxed to Integer but is never null, because the default 0 is returned when
        // the key is absent.
        Integer firstStart = share.getInt("firstStart", 0);
        return firstStart;
    }

    public static void setGuideState(Context mContext, int state) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("firstStart", state);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right after sees the new value; no write result is reported.
        editor.apply();
    }

    public static Integer getGuideNewState(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        Integer guideNew = share.getInt("guideNew", 0);
        return guideNew;
    }

    public static void setGuideNewState(Context mContext, int state) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("guideNew", state);
        editor.apply();
    }

    public static Integer getGuideAPlayState(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        Integer aPlay = share.getInt("guideAPlay", 0);
        return aPlay;
    }

    public static void setGuideAPlayState(Context mContext, int state) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("guideAPlay", state);
        editor.apply();
    }

    public static Integer getGuidePlayState(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        Integer aPlay = share.getInt("guidePlay", 0);
        return aPlay;
    }

    public static void setGuidePlayState(Context mContext, int state) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("guidePlay", state);
        editor.apply();
    }

    public static Integer getWaringState(Context mContext) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        // The flag is read through getWaringState and written through setWarningState; both use
        // the key warning.
        Integer wariing = share.getInt("warning", 0);
        return wariing;
    }

    public static void setWarningState(Context mContext, int state) {
        SharedPreferences share = mContext.getSharedPreferences("GuideInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("warning", state);
        editor.apply();
    }

    public static void setWholeGuide(Context mContext, int state) {
        // This flag is stored in appInfo, not GuideInfo, so it is kept apart from the other flags.
        SharedPreferences share = mContext.getSharedPreferences("appInfo", mContext.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt("wholeGuide", state);
        editor.apply();
    }

    public static int getWholeGuide(Context mContext) {
        int hideStock = 0;
        // Unlike the other getters, this one accepts a null context and returns 0; the others
        // dereference mContext directly.
        if (mContext != null) {
            SharedPreferences share = mContext.getSharedPreferences("appInfo", mContext.MODE_PRIVATE);
            hideStock = share.getInt("wholeGuide", 0);
        }
        return hideStock;
    }

}
