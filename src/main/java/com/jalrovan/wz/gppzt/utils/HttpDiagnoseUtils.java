/*
 * Shows a short toast about the network: a disconnected message when no network is available, or
 * an unstable message when NetworkUtil reports status 0, 2 or 3. Any other status shows nothing.
 */
package com.jalrovan.wz.gppzt.utils;

import android.content.Context;

/**
 * 网络诊断
 * */
public class HttpDiagnoseUtils {

    public static void HttpDiagnose(Context context) {
        // A null context returns without showing a toast.
        if (context != null) {
            if (NetworkUtil.isNetworkAvailable(context)) {
                if (NetworkUtil.getNetWorkStatus(context) == 0 ||
                        NetworkUtil.getNetWorkStatus(context)  == 2 ||
                        NetworkUtil.getNetWorkStatus(context) == 3) {
                    ToastUtil.shortToast(context, "网络不稳定，请检查网络后重试！");
                }
            } else {
                ToastUtil.shortToast(context, "您的网络已断开");
            }
        }
    }

}
