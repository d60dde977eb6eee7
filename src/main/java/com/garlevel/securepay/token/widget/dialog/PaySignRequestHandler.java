/*
 * Verification request bound to the sign dialog, extending PayVerifyTask. On failure, unless a
 * merchant return is flagged, code 1144 shows its message in the owner's modify dialog; success
 * forwards the response to the merchant pay notification.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;

import com.garlevel.securepay.token.task.PayVerifyTask;

import org.json.JSONObject;

class PaySignRequestHandler extends PayVerifyTask {

    final BankCardSignDialog owner;
    
    PaySignRequestHandler(BankCardSignDialog owner, Context context,
            String url) {
        super(context, url);
        this.owner = owner;
    }

    @Override
    public void onFail(JSONObject obj) {
        super.onFail(obj);
        // Read after super.onFail, so the base handling decides whether the dialog still reacts.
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
    public void onSuccess(JSONObject obj) {
        super.onSuccess(obj); 
        this.returnMerchantPayNotify(obj);
        
    
    }

}
