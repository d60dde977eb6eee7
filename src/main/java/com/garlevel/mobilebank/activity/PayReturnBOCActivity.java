/*
 * Copies the data URI of the intent that reaches this activity into the static returnData and
 * finishes straight away, so the screen never stays open. A new intent delivered to a running
 * instance overwrites returnData through storeReturnData.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

public class PayReturnBOCActivity extends Activity {

	/** 银行跳回存储数据 **/
	public static String returnData = null;
	private @NonNull
	String tag = "PayReturnBOCActivity";

	private void storeReturnData(Intent intent, Activity activity) {
		returnData = intent.getDataString();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnData = getIntent().getDataString();
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		storeReturnData(intent, this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Finishing here as well covers an instance woken by onNewIntent, which skips onCreate.
		finish();
	}

}
