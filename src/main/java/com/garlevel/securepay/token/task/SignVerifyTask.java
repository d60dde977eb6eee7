/*
 * Sends a sign-verify request built from the caller's JSON. Each key of the first argument is
 * copied with its value read as a string, getBaseItem adds to the copy, and request posts it to
 * "signverify.htm". The response is returned from doInBackground.
 */
package com.garlevel.securepay.token.task;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.SecurePayConstants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SignVerifyTask extends BaseTask {

	public SignVerifyTask(Context context, String text) {
		super(context, text);
	}

	protected JSONObject signVerify(JSONObject... params) {

		JSONObject source = params[0];
		JSONObject signVerifyJson = new JSONObject();
		try {

			Iterator<String> iterator = source.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				String value = source.getString(key);
				signVerifyJson.put(key, value);
			}

			// If reading any key throws JSONException, the trace is printed and the partly filled
			// object is still sent.
			getBaseItem(signVerifyJson);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The static SecurePayConstants.URL_TYPE holds 9 only while this request runs and is put
		// back to 0 after. Every task running at the same time shares that one value.
		SecurePayConstants.URL_TYPE = 9;
		JSONObject temp = request(signVerifyJson, "signverify.htm");
		SecurePayConstants.URL_TYPE = 0;

		return temp;
	}

	@Override
	public void onSuccess(JSONObject data) {
	}

	@Override
	protected JSONObject doInBackground(JSONObject... params) {
		return signVerify((JSONObject[]) params);
	}

}
