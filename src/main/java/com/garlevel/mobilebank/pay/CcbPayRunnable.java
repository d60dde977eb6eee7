/*
 * Runs on the worker thread that CcbPayment.onPayResponse starts. It hands the encoded form to
 * a_2, built with the handler, then sets awaitingReturn if the app is installed.
 */
package com.garlevel.mobilebank.pay;

import android.app.Activity;

import com.ccb.ccbnetpay.a_2;

class CcbPayRunnable implements Runnable {
    final CcbPayment owner;
    final String requestBody;

    CcbPayRunnable(CcbPayment payment, String url2) {
        owner = payment;
        requestBody = url2;
    }

    public void run() {
        a_2 sender = new a_2((Activity)owner.context, owner, null);
        sender.a(requestBody);
        if (owner.isAppInstalled()) {
            owner.awaitingReturn = true;
        }
    }

}
