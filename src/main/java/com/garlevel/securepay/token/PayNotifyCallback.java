/*
 * Handles the result of the final pay request that SecurePayFlow.submitPay sends. Both success and
 * failure end in returnMerchantPayNotify, and onSendSms opens the bank card list after the
 * inherited handling.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;

import com.garlevel.securepay.token.activity.PayBankListActivity;
import com.garlevel.securepay.token.task.PayApplyTask;

import org.json.JSONObject;

class PayNotifyCallback extends PayApplyTask {

    final SecurePayFlow helper;
    final Context context;

    PayNotifyCallback(SecurePayFlow helper, Context context, String strDialog, Context loadingContext) {
        super(context, strDialog);
        this.helper = helper;
        // Activities are started from loadingContext, not from the context given to the task.
        this.context = loadingContext;
    }

    @Override
    public void onFail(JSONObject returnInfo) {
        returnMerchantPayNotify(returnInfo);
    }

    @Override
    public void onSendSms(JSONObject returnInfo) {
        super.onSendSms(returnInfo);
        Intent intent = new Intent(context, PayBankListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onSuccess(JSONObject returnInfo) {
        super.onSuccess(returnInfo);
        returnMerchantPayNotify(returnInfo);
    }
}
