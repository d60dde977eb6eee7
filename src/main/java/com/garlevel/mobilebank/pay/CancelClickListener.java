/*
 * Click handler that BocPayment.postWebForm attaches to the title-bar back view; each click
 * returns the cancel result LE1006 to the merchant.
 */
package com.garlevel.mobilebank.pay;

import android.view.View;

import com.garlevel.base.util.BaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CancelClickListener implements View.OnClickListener {
    final BocPayment owner;

    CancelClickListener(BocPayment payment) {
        owner = payment;
    }

    @Override
    public void onClick(View v) {
        try {
            BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
