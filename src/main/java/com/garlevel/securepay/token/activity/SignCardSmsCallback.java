/*
 * Callback for the SMS-code request of SignCardActivity. It keeps the activity's smsSent flag and
 * countdown in step with the request: sending sets the flag, and failure clears it and cancels the
 * countdown. On success the response goes to the merchant as a pay notification after the parent's
 * handling.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import org.json.JSONObject;

import com.garlevel.securepay.token.task.SignApplyTask;

class SignCardSmsCallback extends SignApplyTask {
    final SignCardActivity activity;

    SignCardSmsCallback(SignCardActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFail(JSONObject response) {
        super.onFail(response);
        activity.smsSent = false;
        activity.cancelCountdown();
        // The extra dialog is skipped when the parent has already chosen to return to the
        // merchant, and it appears only for the one ret_code compared here; other failure codes
        // show nothing more from this class.
        if (!mReturnMerchant) {
            String ret_code = response.optString("ret_code");
            if ("1144".equals(ret_code)){
                String msg = response.optString("ret_msg");
                activity.showSmsDialog(msg);
            }
        }
    }

    @Override
    public void onSendSms(JSONObject response) {
        super.onSendSms(response);
        // smsSent is set only after the parent's send handling has run.
        activity.smsSent = true;
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        returnMerchantPayNotify(response);
    }
}
