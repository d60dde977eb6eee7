/*
 * Hosts the bank payment flow. onCreate registers with SDKActivityManager, which onDestroy undoes,
 * and starts a PaymentHandler that PaymentFactory picks from the bank code saved in
 * GatewaySession. Leaving by the back key or the title back button reports ret_code LE0002 and
 * finishes. Each onResume asks the handler for a result and passes a non-null one to the merchant.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.holder.GatewaySession;
import com.garlevel.mobilebank.pay.PaymentFactory;
import com.garlevel.mobilebank.pay.PaymentHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机银行Activity
 */
public class MobileBankActivity extends Activity  {
    private PaymentHandler payView;

    /**
     * The handler is created once and reused, so a repeat call restarts the same handler rather
     * than building a new one.
     */
    private void showPayView() {
        if (payView != null)
            payView.start();
        else {
            payView = PaymentFactory.create(this, GatewaySession.getBankCode());
            payView.start();
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKActivityManager.getInstance().addActivity(this);
        showPayView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKActivityManager.getInstance().removeActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down is handled; repeats from a held key fall through to the default.
        // Returning true consumes the event so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // 点击返回
            try {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE0002','ret_msg':'\u4ea4\u6613\u5728WAP\u4e2d\u5904\u7406\u5b8c\u6210'}"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The view is looked up after onCreate, so any layout set during the handler's start
        // exists by then; if the view is absent, no listener is attached.
        View btnBack = findViewById(R.id.mb_iv_title_back);
        if (btnBack != null) {
            btnBack.setOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate and whenever the user returns from another app; a
        // null handler or a null result sends nothing.
        if (payView != null) {
            JSONObject lastUrl = payView.getResult();
            if (lastUrl != null) {
                BaseUtil.returnMerchant(lastUrl);
            }
        }

    }

}
