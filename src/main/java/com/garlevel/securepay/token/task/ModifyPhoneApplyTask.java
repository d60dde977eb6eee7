/*
 * Posts a phone-change application to modifyPhoneApply.htm: the first JSON argument is copied key
 * by key with each value read as a string, getBaseItem adds its entries, and the request runs with
 * SecurePayConstants.URL_TYPE set to 9. The response is returned as is, and onSuccess leaves it
 * untouched.
 */
package com.garlevel.securepay.token.task;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.SecurePayConstants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPhoneApplyTask extends BaseTask {

	public ModifyPhoneApplyTask(Context context, String loadMessage) {
		super(context, loadMessage);

	}

	protected JSONObject postRequest(JSONObject... params) {
		JSONObject reqJson = params[0];
		JSONObject oJsonObject = new JSONObject();
		try {
			Iterator keys0 = reqJson.keys();
			while (keys0.hasNext()) {
				String key0 = (String) keys0.next();
				oJsonObject.put(key0, reqJson.getString(key0));
			}

			// The copy loop and this call share one try block, so a JSONException while copying
			// skips getBaseItem, yet the request below is still sent.
			getBaseItem(oJsonObject);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		SecurePayConstants.URL_TYPE = 9;
		JSONObject res = request(oJsonObject, "modifyPhoneApply.htm");
		SecurePayConstants.URL_TYPE = 0;
		return res;
	}

	@Override
	protected JSONObject doInBackground(JSONObject... params) {
		return postRequest((JSONObject[]) params);
	}

	@Override
	public void onSuccess(JSONObject jsonResult) {
	}
}
