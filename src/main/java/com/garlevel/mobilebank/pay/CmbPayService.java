/*
 * Runs a CMB bank payment inside the host Activity. The constructor replaces the Activity's
 * content with a hidden layout holding a title bar and the inherited WebView, and sends that
 * WebView's navigations through PayWebViewClient. onPayResponse then branches on payType. For "0"
 * it shows the layout and POSTs the form-encoded params to the channel URL. For "1", "3" and a
 * null or empty type it sends a fixed error result through BaseUtil.returnMerchant. getResult
 * reports LE0003 only while the inherited awaitingReturn flag is true.
 */
package com.garlevel.mobilebank.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.widget.TitleBarView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: Cmb payment				 <br/>
 */
public class CmbPayService extends BasePayment {
    static String TAG = "MobileCMBPayService";

    LinearLayout layout;

    public CmbPayService(Context context, String data) {
        super(context, data);
        this.initView();

        // Each navigation goes to PayWebViewClient, which hands http and https URLs back to
        // loadPayUrl and stops the WebView from loading any URL itself.
        this.webView.setWebViewClient(new PayWebViewClient(this));
    }

    /**
     * initializing ViewLayout
     */
    private void initView() {
        this.layout = new LinearLayout(context);
        // -1 is MATCH_PARENT for both width and height, so the layout fills the screen, and the
        // WebView that reuses these params does too.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        this.layout.setLayoutParams(layoutParams);
        this.layout.setOrientation(LinearLayout.VERTICAL);

        this.layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        TitleBarView titleBarView = new TitleBarView(context, "招商银行");
        this.layout.addView(titleBarView);

        this.webView.setLayoutParams(layoutParams);
        this.layout.addView(this.webView);

        ((Activity) context).setContentView(this.layout);

        // The layout replaces the whole Activity content but stays hidden until a type "0"
        // response. context must be an Activity, or the cast above throws ClassCastException.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public String getAppInformation() {
        String cmbInfo = null;
        try {
            String packageName = context.getPackageName();
            PackageManager manager = context.getPackageManager();
            ActivityInfo activityInfo = manager.getActivityInfo(new ComponentName(packageName,
                    "com.yintong.secure.activity.PayReturnCMBActivity"), PackageManager.GET_META_DATA);
            Bundle metaData = activityInfo.metaData;
            cmbInfo = metaData.getString("CMBINFO");
            if (!cmbInfo.contains("://")) {
                cmbInfo = cmbInfo + "://";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cmbInfo;
    }

    @Override
    public void onPayResponse(JSONObject response, String channel, JSONObject params, String payType) {
        super.onPayResponse(response, channel, params, payType);

        // org.json accepts single-quoted names and values, so this LE1022 literal parses. It is
        // shared by the "1" and "3" branches.
        String errorDesc = "{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}";

        // Reached by non-empty types other than "3". Only "0" and "1" act here, and any other
        // value returns without sending a result.
        if (!"3".equals(payType) && payType != null && !TextUtils.isEmpty(payType)) {
            if (payType != null && payType.equals("0")) {
                this.layout.setVisibility(View.VISIBLE);
                // buildQueryString form-encodes params, and the result is sent as a UTF-8 POST
                // body to the channel URL.
                String urlString = buildQueryString(params);
                try {
                    webView.postUrl(channel, urlString.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (payType != null && payType.equals("1")) {
                // Both branches send the same LE1022 result, so the install check does not change
                // the outcome for type "1".
                if (isAppInstalled()) {
                    try {
                        BaseUtil.returnMerchant(new JSONObject(errorDesc));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        BaseUtil.returnMerchant(new JSONObject(errorDesc));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            return;

        } else if ("3".equals(payType)) {
            try {
                BaseUtil.returnMerchant(new JSONObject(errorDesc));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        } else if (payType == null || TextUtils.isEmpty(payType)) {
            try {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when package cmb.pb is absent. That exception
     * leaves bankPackage null, so the method returns false.
     */
    @Override
    public boolean isAppInstalled() {
        PackageInfo bankPackage = null;
        try {
            bankPackage = context.getPackageManager().getPackageInfo("cmb.pb", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return bankPackage != null ? true : false;
    }

    /**
     * Returns LE0003 while awaitingReturn is true. Otherwise, or if the literal fails to parse, it
     * returns null.
     */
    @Override
    public JSONObject getResult() {
        JSONObject result = null;
        if (awaitingReturn) {
            try {
                result = new JSONObject("{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
