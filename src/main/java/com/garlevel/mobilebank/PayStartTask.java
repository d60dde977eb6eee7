/*
 * Finishes the launch once the init request completes. A failure JSON goes straight to the
 * merchant, while on success PayInitTask's own handling runs first and then MobileBankActivity is
 * opened.
 */
package com.garlevel.mobilebank;

import android.content.Context;
import android.content.Intent;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.activity.MobileBankActivity;
import com.garlevel.mobilebank.task.PayInitTask;

import org.json.JSONObject;

class PayStartTask extends PayInitTask {
    final PayLauncher launcher;
    final Context appContext;
    /**
     * The field is set from the last argument while the superclass gets the first; PayLauncher
     * passes the same context for both.
     */
    PayStartTask(PayLauncher launcher, Context appContext, int scrollMsg, Context context) {
        super(appContext, scrollMsg);
        this.launcher = launcher;
        this.appContext = context;
    }

    @Override
    public void onFail(JSONObject jsonObject) {
        BaseUtil.returnMerchant(jsonObject);
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        super.onSuccess(jsonObject);
        // 跳转至支付页面
        Intent intent2Pay = new Intent(appContext, MobileBankActivity.class);
        appContext.startActivity(intent2Pay);
    }
}
