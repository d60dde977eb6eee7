/*
 * Runs a PSBC payment inside a hidden layout, made of a title bar and the inherited WebView, that
 * becomes the host Activity's content. onPayResponse branches on payType. For "0" it shows the
 * layout and POSTs the form-encoded params to the channel. For "1" and for a null or empty type it
 * returns fixed error results. For "3" it either waits for an app return or falls back to the same
 * web post. isAppInstalled always returns false, so the "3" path always takes the web post.
 * getResult yields LE0003 only while awaitingReturn is true.
 */
package com.garlevel.mobilebank.pay;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnCMBActivity;
import com.garlevel.mobilebank.widget.TitleBarView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * Description: Psbc Service				 <br/> 
 */
public class PsbcPayService extends BasePayment {

    static String TAG = "MobilePSBCPayService";

    private LinearLayout layout;

    public PsbcPayService(Context context, String data) {
        super(context, data);
        this.initView();
    }
    private void initView() {
        this.layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        this.layout.setLayoutParams(layoutParams);
        this.layout.setOrientation(LinearLayout.VERTICAL);

        this.layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        TitleBarView titleBarView = new TitleBarView(context, "邮政储蓄银行");
        this.layout.addView(titleBarView);

        this.webView.setLayoutParams(layoutParams);
        this.layout.addView(this.webView);

        ((Activity) context).setContentView(this.layout);

        // Hidden until a "0" or "3" response posts the form. context must be an Activity for the
        // content swap above.
        this.layout.setVisibility(View.GONE);
    }

    /**
     * No app scheme is supplied for this bank, so the method always returns null.
     */
    @Override
    public String getAppInformation() {
        return null;
    }

    @Override
    public void onPayResponse(JSONObject response, String channel, JSONObject params, String payType) {
        super.onPayResponse(response, channel, params, payType);

        String errorDesc = "{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}";

        // Reached by non-empty types other than "3". Only "0" and "1" act here, and any other
        // value returns without a result.
        if (!"3".equals(payType) && payType != null && !TextUtils.isEmpty(payType)) {
            if (payType != null && payType.equals("0")) {
                layout.setVisibility(View.VISIBLE);
                // buildQueryString form-encodes params, and the result is sent as a UTF-8 POST
                // body to the channel URL.
                String urlString = buildQueryString(params);
                try {
                    webView.postUrl(channel, urlString.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (payType != null && payType.equals("1")) {
                try {
                    BaseUtil.returnMerchant(new JSONObject(errorDesc));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        } else if ("3".equals(payType)) {
            // isAppInstalled returns false, so type "3" takes the else branch and posts the form
            // exactly as type "0" does.
            boolean flag = isAppInstalled();
            if (flag) {
                awaitingReturn = true;
            } else {
                layout.setVisibility(View.VISIBLE);
                String urlString = buildQueryString(params);
                try {
                    webView.postUrl(channel, urlString.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e)
                {
                    e.printStackTrace();
                }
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
     * Fixed at false, which sends every type "3" payment to the web form instead of setting
     * awaitingReturn.
     */
    @Override
    public boolean isAppInstalled() {
        return false;
    }

    @Override
    public JSONObject getResult() {
        JSONObject result = null;
        // LE0003 is produced only while awaitingReturn is true. Otherwise the method returns null.
        if (awaitingReturn) {
            String jsonResult  = null;

            Uri uri = Uri.parse(PayReturnCMBActivity.returnData);
            try {
                jsonResult = "{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}";
                result = new JSONObject(jsonResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
