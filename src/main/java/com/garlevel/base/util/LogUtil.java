/*
 * Wraps android.util.Log behind three final flags. All three are false, so every method returns
 * without logging. Once a flag is set to true, null or empty text is still skipped.
 */
package com.garlevel.base.util;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志管理
 */
public class LogUtil {
	
	static private final boolean LOGD = false;

	static private final boolean LOGI = false;
	
	static private final boolean LOGE = false;

	
	static public void logd(String tag, String text) {
		if (LOGD) {
			if (TextUtils.isEmpty(text)) {
				return;
			}
			Log.d(tag, text);
		}
	}
	
	static public void logi(String tag, String text) {
		if (LOGI) {
			if (TextUtils.isEmpty(text)) {
				return;
			}
			Log.i(tag, text);
		}
	}
	
	
	static public void loge(String tag, String text) {
		if (LOGE) {
			if (TextUtils.isEmpty(text)) {
				return;
			}
			Log.e(tag, text);
		}
	}


}
