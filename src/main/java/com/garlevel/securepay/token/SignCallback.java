/*
 * Handles the result of the sign-init request. A failure goes straight back to the merchant. A
 * success runs the inherited handling first, then lets SecureSignFlow open the sign screen that
 * matches the join mode, using loadingContext.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.task.SignInitTask;

import org.json.JSONObject;

class SignCallback extends SignInitTask {

    final SecureSignFlow signer;
    final Context context;

    SignCallback(SecureSignFlow signer, Context context, String strDialog, Context loadingContext) {
        super(context, strDialog);
        this.signer = signer;
        this.context = loadingContext;
    }

    @Override
    public void onFail(JSONObject returnInfo) {
        BaseUtil.returnMerchant(returnInfo);
    }

    @Override
    public void onSuccess(JSONObject returnInfo) {
        super.onSuccess(returnInfo);
        signer.routeSignActivity(context, returnInfo);
    }
}
