/*
 * Submits the order built by BasePayment. A failure goes to returnMerchantPayNotify. A success
 * unpacks payload.gateway_url, payload.metadata and the top-level mobileFlag and passes them to
 * the owner's onPayResponse.
 */
package com.garlevel.mobilebank.pay;

import android.content.Context;

import com.garlevel.mobilebank.task.PayApplyTask;

import org.json.JSONObject;

/**
 * 提交订单task
 */

class PayRequestTask extends PayApplyTask {
    final BasePayment owner;

    PayRequestTask(BasePayment payment, Context activity, int resId) {
        super(activity, resId);
        owner = payment;
    }

    @Override
    public void onFail(JSONObject response) {
        returnMerchantPayNotify(response);
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        JSONObject data = response.optJSONObject("payload");
        String gatewayUrl = data.optString("gateway_url");
        JSONObject metaData = data.optJSONObject("metadata");
        // Resets the flag so a result left from an earlier app round trip is not reported.
        owner.awaitingReturn = false;
        String mobileFlag = response.optString("mobileFlag");
        owner.onPayResponse(response, gatewayUrl, metaData, mobileFlag);
    }

}
