package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.OnResultListener;

/**
 * Static entry points. Each call creates a new flow, so this class holds no state; GlobalInfo and
 * PaySession are reset by each start.
 */
public class SecurePayService {
    /**
     * 认证支付
     *
     * @param context  上下文
     * @param token    token
     * @param type     服务类型
     * @param listener 结果回调
     */
    public static void securePay(Context context, String token, int type, OnResultListener listener, boolean isDebug) {
        // The payment flow routes by product, join mode and password mode.
        SecurePayFlow pay = new SecurePayFlow();
        pay.startSecurePay(context, token, type, listener, isDebug);
    }

    /**
     * 鉴权服务
     *
     * @param context  上下文
     * @param token    token
     * @param type     服务类型
     * @param listener 结果回调
     */
    public static void secureSign(Context context, String token, int type, OnResultListener listener, boolean isDebug) {
        // The signing flow only opens a sign page chosen by join mode.
        SecureSignFlow sign = new SecureSignFlow();
        sign.startSecureSign(context, token, type, listener, isDebug);
    }
}
