/*
 * Verification task for SignDialog's code. Failures are handled by the base task alone, while a
 * successful response is also passed on through returnMerchantPayNotify.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;

import com.garlevel.securepay.token.task.SignVerifyTask;

import org.json.JSONObject;

class VerifyCodeTask extends SignVerifyTask {
    final SignDialog owner;

    VerifyCodeTask(SignDialog owner, Context context, String str) {
        super(context, str);
        this.owner = owner;
    }

    @Override
    public void onFail(JSONObject jSONObject) {
        super.onFail(jSONObject);
    }

    @Override
    public void onSuccess(JSONObject jSONObject) {
        super.onSuccess(jSONObject);
        returnMerchantPayNotify(jSONObject);
    }
}
