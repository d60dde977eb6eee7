/*
 * SMS code request for the pay-and-sign screen that keeps the activity's smsCodeSent flag in step
 * with the request. Only onSendSms sets the flag. onFail and onSuccess both clear it and hide the
 * keyboard, and onSuccess also shows a toast. A failure with ret_code 1144 opens the verify dialog
 * with ret_msg, unless the base task is returning to the merchant.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;
import android.widget.Toast;

import com.garlevel.base.util.ToastUtil;
import com.garlevel.securepay.token.task.PayApplyTask;

import org.json.JSONObject;

class PaySignSmsTask extends PayApplyTask {
    final PaySignActivity activity;

    PaySignSmsTask(PaySignActivity owner, Context context) {
        super(context);
        activity = owner;
    }

    @Override
    public void onFail(JSONObject json) {
        super.onFail(json);
        activity.smsCodeSent = false;
        activity.hideKeyboard();

        if (!mReturnMerchant) {
            String ret_code = json.optString("ret_code");
            if ("1144".equals(ret_code)) {
                String message = json
                        .optString("ret_msg");
                activity.showVerifyDialog(message);
            }
        }
    }

    @Override
    public void onSendSms(JSONObject json) {
        super.onSendSms(json);
        activity.smsCodeSent = true;
    }

    @Override
    public void onSuccess(JSONObject json) {
        super.onSuccess(json);

        ToastUtil.showToast(activity, "短信获取失败，请重试",
                Toast.LENGTH_SHORT);
        activity.smsCodeSent = false;
        activity.hideKeyboard();
    }
}
