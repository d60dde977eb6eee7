/*
 * When the view is clicked, builds a cancellation result with code LE1006 and passes it to
 * BaseUtil.returnMerchant, printing any JSON parse failure.
 */
package com.garlevel.mobilebank.pay;

import android.view.View;

import com.garlevel.base.util.BaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

class CancelClickListener2 implements View.OnClickListener
{
	
	@Override
	public void onClick(View v)
	{
		try {
			JSONObject result = new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
			BaseUtil.returnMerchant(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return;
	}
}
