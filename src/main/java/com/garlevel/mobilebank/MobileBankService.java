/*
 * Merchant entry point that hands each call to a new PayLauncher.
 */
package com.garlevel.mobilebank;

import android.content.Context;

import com.garlevel.base.OnResultListener;

public class MobileBankService {

	/**
	 * 商户调用的接口
	 */
	public static void pay(Context context, String params, int type, OnResultListener onResultListener) {
		new PayLauncher().startPay(context, params, type, onResultListener);
	}

}
