/*
 * Checks a merchant's payment request and starts the gateway session. startPay resets the shared
 * GlobalInfo and GatewaySession state and records the listener and type. It then checks for a
 * context, non-empty params and phone permission, and reports any failure to the merchant as a
 * ret_code/ret_msg JSON object. launchGateway rewrites the pay URL into a gateway URL whose host
 * depends on the type, stores it in both ConfigConstants and GatewaySession, and hands the token
 * to PayStartTask.
 */
package com.garlevel.mobilebank;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.base.ConfigConstants;
import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.holder.GatewaySession;
import com.garlevel.mobilebank.util.NullCheckUtil;
import com.garlevel.mobilebank.util.PayUrlUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayLauncher {

	/**
	 * A null listener returns before any state is touched. Clearing comes before setListener so
	 * the new listener is not wiped. Context is checked before params, so only the first missing
	 * name is reported.
	 */
	public void startPay(Context context, String params, int type, OnResultListener onResultListener) {
		if (onResultListener == null) {
			return;
		}
		GlobalInfo.clear();
		GatewaySession.reset();
		GlobalInfo.setListener(onResultListener);
		GlobalInfo.setType(type);
		GlobalInfo.setSdkType(1);

		String paramName = "";
		// 判断是否为空
		if (context == null) {
			paramName = "context";
		} else if (NullCheckUtil.isEmptyOrNull(params)) {
			paramName = "params";
		}
		if (!TextUtils.isEmpty(paramName)) {
			String retMsg = ReturnInfo.CODE1004.retMsg + "（" + paramName + "）";
			returnCodeToMerchant(ReturnInfo.CODE1004.retCode, retMsg);
			return;
		}

		if (!checkPhonePermission(context)) {
			return;
		}
		BaseUtil.initRiskItem(context);
		launchGateway(params, context);
	}

	private void launchGateway(String params, Context context) {
		if (!PayUrlUtil.isPayUrl(params)) {
			String retMsg = ReturnInfo.CODE1004.retMsg;
			returnCodeToMerchant(ReturnInfo.CODE1004.retCode, retMsg);
			return;
		}
		String gatewayUrl;
		// Type 1 selects the payserver.example host; every other type selects
		// test.payserver.example.
		if (1 == GlobalInfo.getType()) {
			gatewayUrl = params.replace("xcpayebankpay://ebank.example", "llebankpay://payserver.example/v1");
		} else {
			gatewayUrl = params.replace("xcpayebankpay://ebank.example", "llebankpay://test.payserver.example/fourelementapi/v1");
		}
		ConfigConstants.setGatewayUrl(gatewayUrl);
		GatewaySession.saveGatewayUrl(gatewayUrl);

		// If '?token=' is absent, indexOf returns -1 and the substring starts at index 6 (-1 + 7),
		// so the token becomes the URL minus its first six characters.
		String token = gatewayUrl.substring(gatewayUrl.indexOf("?token=") + "?token=".length());
		JSONObject tokenObject = new JSONObject();
		try {
			tokenObject.put("token", token);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The same context serves both as the task's base context and as the one later used to
		// start MobileBankActivity.
		new PayStartTask(this, context, R.string.ll_pay_init, context).execute(tokenObject);
	}

	/**
	 * If the JSON cannot be built, nothing is sent to the merchant.
	 */
	private void returnCodeToMerchant(String retCode, String retMsg) {
		JSONObject errorInfo = new JSONObject();
		try {
			errorInfo.put("ret_code", retCode);
			errorInfo.put("ret_msg", retMsg);
		} catch (JSONException e) {
			e.printStackTrace();
			return;
		}
		BaseUtil.returnMerchant(errorInfo);
	}

	/**
	 * 检查READ_PHONE_STATE权限
	 */
	private boolean checkPhonePermission(Context context) {
		if (!BaseUtil.accessPermission(context)) {
			String retMsg = ReturnInfo.CODE2102.retMsg + "(READ_PHONE_STATE)";
			returnCodeToMerchant(ReturnInfo.CODE2102.retCode, retMsg);
			return false;
		}
		return true;
	}

}
