/*
 * Runs the signing initialisation call and copies its result into the static PaySession.
 * postRequest copies the caller's fields, adds getBaseItem's entries and posts to signinit.htm
 * with SecurePayConstants.URL_TYPE held at 9 for the call. onSuccess stores a smaller set of
 * fields than the payment initialisation does, plus the agreement list.
 */
package com.garlevel.securepay.token.task;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.SecurePayConstants;
import com.garlevel.securepay.token.model.BankOption;
import com.garlevel.securepay.token.model.PaySession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInitTask extends BaseTask {
	public SignInitTask(Context context, String loadMessage) {
		super(context, loadMessage);
	}

	/**
	 * Turns the agreementList string, a JSON array held as text, into BankOption title and URL
	 * pairs. Absent or empty text gives an empty list, and a parse failure is swallowed, returning
	 * the items added before it.
	 */
	private List<BankOption> parseAgreements(JSONObject mJsonObject) {
		ArrayList<BankOption> items = new ArrayList<>();
		try {
			JSONArray bankSigned = null;
			if (!TextUtils.isEmpty(mJsonObject.optString("agreementList")))
				bankSigned = new JSONArray(
						mJsonObject.optString("agreementList"));

			if (bankSigned != null && bankSigned.length() > 0) {
				for (int i = 0; i < bankSigned.length(); i++) {
					JSONObject cardInfo = bankSigned.getJSONObject(i);
					BankOption item = new BankOption();
					item.setKey(cardInfo.optString("agreement_title"));
					item.setValue(cardInfo.optString("agreement_url"));
					items.add(item);
				}
			}
		} catch (JSONException e) {
		}

		return items;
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

			getBaseItem(oJsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The order matters: URL_TYPE must be 9 before request runs and is reset to 0 only after
		// it returns.
		SecurePayConstants.URL_TYPE = 9;
		JSONObject res = request(oJsonObject, "signinit.htm");
		SecurePayConstants.URL_TYPE = 0;
		return res;
	}

	@Override
	protected JSONObject doInBackground(JSONObject... params) {
		return postRequest((JSONObject[]) params);
	}

	@Override
	public void onSuccess(JSONObject jsonResult) {
		// Only these fields are written. PaySession values this method does not touch, such as
		// bank cards or amount limits, keep what an earlier call stored. Missing keys are stored
		// as empty strings.
		PaySession.setOidPartner(jsonResult.optString("oid_partner"));
		PaySession.setUserId(jsonResult.optString("user_id"));
		PaySession.setNoOrder(jsonResult.optString("no_order"));
		PaySession.setNameTrader(jsonResult.optString("name_trader"));
		PaySession.setOidPaybill(jsonResult.optString("oid_paybill"));
		PaySession.setServicePhone(jsonResult.optString("service_phone"));
		PaySession.setJoinMode(jsonResult.optString("join_mode"));
		PaySession.setErrorShowMode(jsonResult.optString("error_show_mode"));
		PaySession.setIdType(jsonResult.optString("id_type"));
		PaySession.setIdNo(jsonResult.optString("id_no"));
		PaySession.setAcctName(jsonResult.optString("acct_name"));
		PaySession.setCardNo(jsonResult.optString("card_no"));
		PaySession.setBankCode(jsonResult.optString("bank_code"));
		PaySession.setBankName(jsonResult.optString("bank_name"));
		PaySession.setCardType(jsonResult.optString("card_type"));
		PaySession.setCardElements(jsonResult.optString("card_elements"));
		PaySession.setBankMemo(jsonResult.optString("bank_memo"));
		PaySession.setBindMob(jsonResult.optString("bind_mob"));
		PaySession.setGridInput(jsonResult.optString("grid_input"));
		// The agreement list is replaced on every call and becomes empty when the response lacks
		// agreementList.
		PaySession.setItems(parseAgreements(jsonResult));
	}
}
