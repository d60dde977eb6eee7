/*
 * SMS-sending request bound to the sign dialog, extending PayApplyTask. Failure cancels the
 * dialog's pending task and, unless a merchant return is flagged, shows the 1144 error message in
 * the modify dialog. Once the SMS is sent it shows a hint with a masked number and, for auth type
 * "1", reveals the verification entry and starts the countdown that CountdownButtonListener
 * renders. Success forwards the response to the merchant pay notification.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;
import android.view.View;

import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.task.PayApplyTask;
import com.garlevel.securepay.token.util.ResourceUtil;

import java.util.Locale;

import org.json.JSONObject;

class SmsSendHandler extends PayApplyTask {

    final BankCardSignDialog owner;
    
    SmsSendHandler(BankCardSignDialog owner, Context context,
            String url) {
        super(context, url);
        this.owner = owner;
    }

    @Override
    public void onFail(JSONObject obj) {

        super.onFail(obj);
        // Runs before the error-code check, so the pending task stops whatever code came back.
        this.owner.cancelPendingTask();
        if (!mReturnMerchant) {
            String ret_code = obj.optString("ret_code");
            // 参数错误的验证码错误
            if ("1144".equals(ret_code)) {
                String ret_msg = obj.optString("ret_msg");
                //弹出框显示出错误提示
                this.owner.showModifyDialog(ret_msg);
            } 
        }
    }

    @Override
    public void onSendSms(JSONObject obj) {

        super.onSendSms(obj);
        this.owner.hintView.setVisibility(View.VISIBLE);
        // Masks the selected card's getType() value when a card is chosen, otherwise the session
        // mobile number.
        String mb = this.owner.selectedCard != null ? ResourceUtil
                .maskPhone(this.owner.selectedCard.getType()) : ResourceUtil
                .maskPhone(PaySession.getMobile());
        this.owner.hintView.setText(String.format(
                Locale.getDefault(), TextConstants.textSmsSentHint, mb));

        // Compared case-sensitively here, while the submit click compares ignoring case.
        if(this.owner.authType.equals("1")){
            this.owner.verifyLayout.setVisibility(View.VISIBLE);
            this.owner.updateButtons();
            this.owner.addCardButton.setVisibility(View.GONE);
            // The countdown runs only when the owner has a loader; the listener is attached before
            // start so ticks reach the buttons.
            if(this.owner.loader != null) {
                this.owner.loader.setListener(this.owner.countdownListener);
                this.owner.loader.start();
            }
        }
    }

    @Override
    public void onSuccess(JSONObject obj) {
        super.onSuccess(obj);
        this.returnMerchantPayNotify(obj);
    }

}
