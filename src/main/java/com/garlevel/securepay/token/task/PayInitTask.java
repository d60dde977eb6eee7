/*
 * Runs the payment initialisation call and loads its result into the static PaySession.
 * postRequest builds the request the same way as the other tasks: it copies the caller's fields,
 * adds getBaseItem's entries and posts to payinit.htm with SecurePayConstants.URL_TYPE at 9.
 * onSuccess then reads the response: two JSON-array strings are parsed into lists of BankCard and
 * BankOption, and the remaining string fields are copied one by one into PaySession.
 */
package com.garlevel.securepay.token.task;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.SecurePayConstants;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankOption;
import com.garlevel.securepay.token.model.PaySession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayInitTask extends BaseTask {
	public PayInitTask(Context context, String loadMessage) {
		super(context, loadMessage);
	}

	/**
	 * Builds a BankCard for each object in bank_signed_list, which arrives as text holding a JSON
	 * array rather than as a nested array. A missing or empty value gives an empty list. Malformed
	 * text, or an element that is not an object, ends parsing in the catch and returns whatever
	 * cards were added before the failure.
	 */
	private List<BankCard> parseBankCards(JSONObject mJsonObject) {
		ArrayList<BankCard> bankCards = new ArrayList<>();

		try {
			JSONArray bankSigned = null;
			if (!TextUtils.isEmpty(mJsonObject.optString("bank_signed_list")))
				bankSigned = new JSONArray(
						mJsonObject.optString("bank_signed_list"));
			if (bankSigned != null && bankSigned.length() > 0) {
				for (int i = 0; i < bankSigned.length(); i++) {
					JSONObject cardInfo = bankSigned.getJSONObject(i);
					BankCard card = new BankCard();
					card.setId(cardInfo.optString("cardtype"));
					card.setName(cardInfo.optString("cardtype_name"));
					card.setBindMob(cardInfo.optString("bind_mob"));
					card.setExpiry(cardInfo.optString("status"));
					card.setBankName(cardInfo.optString("short_cardno"));
					card.setPhone(cardInfo.optString("bankcode"));
					card.setCardNo(cardInfo.optString("agreementno"));
					card.setBranch(cardInfo.optString("bankname"));
					card.setProvince(cardInfo.optString("cardno"));
					bankCards.add(card);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return bankCards;
	}

	/**
	 * Parses agreementList the same way into title and URL pairs. For example,
	 * [{"agreement_title":"A","agreement_url":"u"}] gives one BankOption with key A and value u.
	 * Parse errors are swallowed and yield the items collected so far.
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
		// URL_TYPE is switched to 9 only around this call and set back to 0 afterwards, so
		// requests made elsewhere later see 0 again.
		SecurePayConstants.URL_TYPE = 9;
		JSONObject res = request(oJsonObject, "payinit.htm");
		SecurePayConstants.URL_TYPE = 0;
		return res;
	}

	@Override
	protected JSONObject doInBackground(JSONObject... params) {
		return postRequest((JSONObject[]) params);
	}

	/**
	 * Every value is read with optString, so a key that is absent from the response is stored as
	 * an empty string. This replaces whatever PaySession held for that field from an earlier
	 * response.
	 */
	@Override
	public void onSuccess(JSONObject jsonResult) {
		// Both lists are rebuilt on each call, so a response without bank_signed_list or
		// agreementList leaves PaySession with empty lists rather than the previous ones.
		PaySession.setBankCards(parseBankCards(jsonResult));
		PaySession.setItems(parseAgreements(jsonResult));
		PaySession.setModPasswd(jsonResult.optString("mod_passwd"));
		PaySession.setFlagPayProduct(jsonResult.optString("flag_pay_product"));
		PaySession.setNameTrader(jsonResult.optString("name_trader"));
		PaySession.setOidPaybill(jsonResult.optString("oid_paybill"));
		PaySession.setNameGoods(jsonResult.optString("name_goods"));
		PaySession.setServicePhone(jsonResult.optString("service_phone"));
		PaySession.setJoinMode(jsonResult.optString("join_mode"));
		PaySession.setShowVerifyInput(jsonResult.optString("show_verify_input"));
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
		PaySession.setAmtSingle(jsonResult.optString("amt_single"));
		PaySession.setAmtDay(jsonResult.optString("amt_day"));
		PaySession.setAmtMonth(jsonResult.optString("amt_month"));
		PaySession.setNoAgree(jsonResult.optString("no_agree"));
		PaySession.setOidPartner(jsonResult.optString("oid_partner"));
		PaySession.setUserId(jsonResult.optString("user_id"));
		PaySession.setNoOrder(jsonResult.optString("no_order"));
		PaySession.setMoneyOrder(jsonResult.optString("money_order"));
		PaySession.setBindMob(jsonResult.optString("bind_mob"));
		PaySession.setGridInput(jsonResult.optString("grid_input"));
		PaySession.setSupportBankCount(jsonResult.optString("support_bank_count"));
	}
}
