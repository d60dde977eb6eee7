/*
 * SMS request task for SignDialog. When the SMS is sent it shows the hint with the session mobile,
 * on success it passes the response to returnMerchantPayNotify, and on failure it ends the
 * countdown.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;
import android.view.View;

import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.task.SignApplyTask;

import java.util.Locale;

import org.json.JSONObject;

class ResendSmsTask extends SignApplyTask {
  final SignDialog owner;

  ResendSmsTask(SignDialog owner, Context context, String str) {
    super(context, str);
    this.owner = owner;
  }

  @Override
  public void onFail(JSONObject jSONObject) {
    super.onFail(jSONObject);
    // Ends the countdown that requestSms started before any reply, so the button becomes enabled
    // again.
    this.owner.stopCountdown();
    // The change-mobile error dialog appears only when the base task has not returned to the
    // merchant and ret_code is "1144".
    if (!this.mReturnMerchant && "1144".equals(jSONObject.optString("ret_code"))) {
      this.owner.showErrorDialog(jSONObject.optString("ret_msg"));
    }
  }

  @Override
  public void onSendSms(JSONObject jSONObject) {
    super.onSendSms(jSONObject);
    this.owner.phoneHint.setVisibility(View.VISIBLE);
    this.owner.phoneHint.setText(
        String.format(Locale.getDefault(), TextConstants.smsHintFormat, PaySession.getMobile()));
  }

  @Override
  public void onSuccess(JSONObject jSONObject) {
    super.onSuccess(jSONObject);
    this.returnMerchantPayNotify(jSONObject);
  }
}
