/*
 * Receives data passed back into the app, keeps it in public static fields and closes at once. It
 * stores the CCBPARAM and from_bankabc_param extras, and stores the intent's data string only when
 * both extras are absent on first launch.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * 建行跳转回接收数据页面
 */
public class PayReturnActivity extends Activity {

	public static String ccbParam = null;
	public static String bankabcParam = null;
	private @NonNull
	String tag = "PayReturnActivity";
	public static String dataString = null;


	/** 建行跳回存储数据 **/
	private void storeReturnData(Intent intent, Activity activity) {
		dataString = intent.getDataString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ccbParam = getIntent().getStringExtra("CCBPARAM");
		bankabcParam = getIntent().getStringExtra("from_bankabc_param");
		if (ccbParam == null && bankabcParam == null) {
			storeReturnData(getIntent(), this);
		}
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent lets onResume, which reads getIntent, see this new intent instead of the one
		// that started the activity; ccbParam is not refreshed here.
		setIntent(intent);
		storeReturnData(intent, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// bankabcParam is read again here, so a reused instance picks up the extra from its latest
		// intent.
		bankabcParam = getIntent().getStringExtra("from_bankabc_param");
		finish();
	}

}
