/*
 * Back-button handler for BaseActivity screens. When SDKActivityManager reports exactly one
 * activity, it hands control back to the merchant with the CODE1006 return code and message;
 * otherwise it just finishes the current activity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BaseBackClickListener implements View.OnClickListener {
    final BaseActivity activity;

    BaseBackClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A count of exactly one means this screen is the last tracked SDK activity, so leaving it
        // returns a result to the merchant instead of finishing.
        if (SDKActivityManager.getInstance().getActivitysNum() == 1) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("ret_code", ReturnInfo.CODE1006.retCode);
                jsonObj.put("ret_msg", ReturnInfo.CODE1006.retMsg);
                BaseUtil.returnMerchant(jsonObj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            activity.finish();
        }
    }
}
