/*
 * Handles the result of the pay-init request. A failure response goes straight back to the
 * merchant. A success first runs the inherited handling, then lets SecurePayFlow choose the next
 * screen from the response.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.task.PayInitTask;

import org.json.JSONObject;

class PayCallback extends PayInitTask {

    final SecurePayFlow helper;
    final Context context;

    PayCallback(SecurePayFlow helper, Context context, String strDialog, Context loadingContext) {
        super(context, strDialog);
        this.helper = helper;
        this.context = loadingContext;
    }

    @Override
    public void onFail(JSONObject returnInfo) {
        BaseUtil.returnMerchant(returnInfo);
    }

    @Override
    public void onSuccess(JSONObject returnInfo) {
        super.onSuccess(returnInfo);
        helper.routeByProduct(context, returnInfo);
    }
}
