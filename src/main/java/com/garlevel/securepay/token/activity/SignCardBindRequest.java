/*
 * Card-signing verification request for SignCardActivity. Success runs SignVerifyTask's own
 * handling and then sends the response to the merchant as a pay notification; failure is handled
 * only by the parent task.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import org.json.JSONObject;

import com.garlevel.securepay.token.task.SignVerifyTask;

class SignCardBindRequest extends SignVerifyTask {
    final SignCardActivity activity;

    SignCardBindRequest(SignCardActivity activity, Context context, String mUrl) {
        super(context, mUrl);
        this.activity = activity;
    }

    @Override
    public void onFail(JSONObject response) {
        super.onFail(response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        // The merchant notification comes after the parent's success handling, so the parent
        // finishes its work before the result is passed on.
        returnMerchantPayNotify(response);
    }
}
