/*
 * Pay-verify request for the pay-and-sign screen. A failure with ret_code 1144 opens the
 * activity's verify dialog with the server's ret_msg, unless the base task is returning to the
 * merchant. Success hands the result to returnMerchantPayNotify after the base handling.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.securepay.token.task.PayVerifyTask;

import org.json.JSONObject;

class PaySignReturnMerchantTask extends PayVerifyTask {
    final PaySignActivity activity;

    PaySignReturnMerchantTask(PaySignActivity owner, Context context, String text) {
        super(context, text);
        activity = owner;
    }

    @Override
    public void onFail(JSONObject json) {
        super.onFail(json);
        if (!mReturnMerchant) {
            String ret_code = json
                    .optString("ret_code");
            if ("1144".equals(ret_code)) {
                String message = json
                        .optString("ret_msg");
                activity.showVerifyDialog(message);
            }
        }
    }

    @Override
    public void onSuccess(JSONObject result) {
        super.onSuccess(result);
        this.returnMerchantPayNotify(result);
    }
}
