package com.garlevel.mobilebank.activity;

import android.view.View;

import com.garlevel.base.util.BaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the title-bar back button the same way MobileBankActivity handles the back key: it
 * reports ret_code LE0002 to the merchant and then closes the activity.
 */
class BackClickListener implements View.OnClickListener {
    final MobileBankActivity activity;

    BackClickListener(MobileBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE0002','ret_msg':'\u4ea4\u6613\u5728WAP\u4e2d\u5904\u7406\u5b8c\u6210'}"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs even if the JSON fails to parse, so the page always closes.
        activity.finish();
    }
}
