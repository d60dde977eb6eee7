/*
 * Sends an unbind-card request built from the caller's JSON. Each key of the first argument is
 * copied with its value read as a string, getBaseItem adds to the copy, and request posts it to
 * "unbindCard.htm". The response is returned from doInBackground.
 */
package com.garlevel.securepay.token.task;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.SecurePayConstants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class UnbindCardTask extends BaseTask {

	public UnbindCardTask(Context context, String text) {
		super(context, text);
	}

	protected JSONObject unbindCard(JSONObject... params) {

		JSONObject source = params[0];
		JSONObject unbindCardJson = new JSONObject();

		try {

			Iterator<String> iterator = source.keys();
			while (iterator.hasNext()) {
				String key = iterator.next();
				String value = source.getString(key);
				unbindCardJson.put(key, value);
			}

			// If reading any key throws JSONException, the trace is printed and the partly filled
			// object is still sent.
			getBaseItem(unbindCardJson);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The shared static URL_TYPE is set to 9 only around this request and reset to 0
		// afterwards, as in the sign-verify task.
		SecurePayConstants.URL_TYPE = 9;
		JSONObject temp = request(unbindCardJson, "unbindCard.htm");
		SecurePayConstants.URL_TYPE = 0;

		return temp;
	}

	@Override
	public void onSuccess(JSONObject data) {
	}

	@Override
	protected JSONObject doInBackground(JSONObject... params) {
		return unbindCard((JSONObject[]) params);
	}

}
