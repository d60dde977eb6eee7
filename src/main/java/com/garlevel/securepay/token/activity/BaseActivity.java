/*
 * Base activity that registers each instance with SDKActivityManager in onCreate and removes it in
 * onDestroy, logs lifecycle calls, and offers toolbar helpers that look views up by ControlIds and
 * do nothing when the current layout lacks them.
 */
package com.garlevel.securepay.token.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.util.LogUtil;
import com.garlevel.securepay.token.SecurePayConstants;
import com.garlevel.securepay.token.model.ControlIds;

/**
 * 基本 activity
 * 
 */
public class BaseActivity extends Activity {

	/**
	 * Opens MoreActivity with type WEBVIEW_URL_TYPE_MORE, which MoreActivity reads to choose its
	 * page and title.
	 */
	void startMoreActivity() {
		Intent intent = new Intent();
		intent.setClass(this, MoreActivity.class);

		intent.putExtra("type", SecurePayConstants.WEBVIEW_URL_TYPE_MORE);
		startActivity(intent);
	}

	public void setupBackButton() {
		// Subclasses must call setContentView first; before that, or in a layout without this
		// view, the lookup returns null and no listener is set.
		ImageView backButton = (ImageView) findViewById(ControlIds.rootLayout);
		if (backButton != null) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new BaseBackClickListener(this));
		}
	}

	public void setTitleDrawable(int res) {
		TextView t = (TextView) findViewById(ControlIds.toolbar);
		if (t != null) {
			// A res of 0 clears all compound drawables; any other value is loaded as a drawable
			// resource and placed on the left.
			if (res == 0) {
				t.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			}
			else {
				t.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(res), null, null, null);
			}
		}
	}

	public void setupRightButton() {
		ImageView rightButton = (ImageView) findViewById(ControlIds.toolbarTitle);
		if (rightButton != null) {
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setOnClickListener(new BaseActionClickListener(this));
		}
	}

	@Override
	public void finish() {
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.logi("BaseActivity", "onCreate " + this);
		// Registration follows super.onCreate and removal in onDestroy mirrors it, so each
		// instance is added when created and removed when destroyed.
		SDKActivityManager.getInstance().addActivity(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.logi("BaseActivity", "onDestroy " + this);
		SDKActivityManager.getInstance().removeActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.logi("BaseActivity", "onPause " + this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.logi("BaseActivity", "onResume " + this);
	}

	@Override
	public void setTitle(CharSequence title) {
		TextView t = (TextView) findViewById(ControlIds.toolbar);
		if (t != null) {
			t.setText(title);
		}
		else {
			super.setTitle(title);
		}
	}

	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
	}

}
