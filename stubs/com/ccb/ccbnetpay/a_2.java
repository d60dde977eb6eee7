// Stand-in for the CCB net-pay SDK's pay sender (com.ccb.ccbnetpay.a, obfuscated, CCB's own jar), not served by
// any registry here. A billing service: it does not reach the bank and never pays; it answers the listener on
// the UI thread that the payment was not made.
package com.ccb.ccbnetpay;

import android.app.Activity;

import com.ccb.ccbnetpay.b.c;

public class a_2 {

    private final Activity activity;
    private final c listener;

    public a_2(Activity activity, c listener, Object extra) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Sends the pay parameters (stand-in: not sent; answered as not paid).
     */
    public void a(String params) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.a(-1, "未支付");
            }
        });
    }
}
