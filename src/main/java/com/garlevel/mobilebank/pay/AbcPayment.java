/*
 * Runs one payment on a bank channel that either calls com.a.a.a.a or shows the gateway page in
 * the inherited WebView. The constructor builds a hidden layout holding a title bar and that
 * WebView, then makes it the activity's content, so the context must be an Activity. After the
 * base class's order request succeeds, onPayResponse picks a route from mobileFlag. The route that
 * calls com.a.a.a.a sets awaitingReturn, and getResult then maps the STT value in
 * PayReturnActivity.bankabcParam to a merchant result code.
 */
package com.garlevel.mobilebank.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnActivity;
import com.garlevel.mobilebank.util.UrlParamUtil;
import com.garlevel.mobilebank.widget.TitleBarView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AbcPayment extends BasePayment {
    /**
     * Root of this handler's screen; initView creates it hidden, and onPayResponse shows it only
     * on the WebView routes.
     */
    LinearLayout container;

    public AbcPayment(Context activity, String bankCode) {
        super(activity, bankCode);
        initView();
    }

    /**
     * Casts the context to Activity, so a context that is not an Activity throws
     * ClassCastException here.
     */
    @Override
    public boolean isAppInstalled() {
        return com.a.a.a.a((Activity) context);
    }

    /**
     * Returns false when class com.a.a.a cannot be loaded; PaymentFactory then returns null
     * instead of this handler.
     */
    @Override
    public boolean checkEnvironment() {
        boolean ret = true;
        try {
            Class.forName("com.a.a.a");
        } catch (ClassNotFoundException e) {
            Log.d("MobileABC", "checkEnv: AbcJar Not Found");
            ret = false;
        }
        return ret;
    }

    @Override
    public void onPayResponse(JSONObject payResponse, String gatewayUrl, JSONObject metaData, String mobileFlag) {
        super.onPayResponse(payResponse, gatewayUrl, metaData, mobileFlag);
        // Flag "3" and a null or empty flag share this branch, while "0" and "1" have their own;
        // any other value, such as "2", changes nothing.
        if ("3".equals(mobileFlag) || (mobileFlag == null || TextUtils.isEmpty(mobileFlag))) {
            if ("3".equals(mobileFlag)) {
                String pkgName = context.getPackageName();
                if (isAppInstalled()) {
                    // The call passes the host package, PayReturnActivity's class name, the
                    // literal "pay" and the token; awaitingReturn then lets getResult build a
                    // result.
                    String token = extractToken(gatewayUrl, metaData);
                    com.a.a.a.a((Activity)context, pkgName, "com.garlevel.mobilebank.activity.PayReturnActivity", "pay", token);
                    awaitingReturn = true;
                } else {
                    // Without the app, the gateway URL is loaded with a GET, whereas flag "0"
                    // POSTs the metadata.
                    container.setVisibility(View.VISIBLE);
                    webView.loadUrl(gatewayUrl);
                }
            } else if (mobileFlag == null || TextUtils.isEmpty(mobileFlag)) {
                try {
                    BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (mobileFlag != null && mobileFlag.equals("0")) {
            container.setVisibility(View.VISIBLE);
            // Sends every metadata entry as a form-encoded UTF-8 POST body.
            String parameter = buildQueryString(metaData); // 使用metaData构建post参数
            try {
                webView.postUrl(gatewayUrl, parameter.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else if (mobileFlag != null && mobileFlag.equals("1")) {
            try {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null unless the app route ran. STT "0000" gives LE0000, "9999" gives LE1006, and an
     * empty or other value gives LE1001. Missing data gives LE1006, and a parse failure gives
     * LE9999.
     */
    @Override
    public JSONObject getResult() {
        JSONObject response = null;
        if (awaitingReturn) {
            String data = PayReturnActivity.bankabcParam;
            try {
                if (data != null) {
                    JSONObject parseParam = UrlParamUtil.parseQuery(data);
                    String tag = parseParam.optString("STT", "");
                    if (TextUtils.isEmpty(tag)) {
                        response = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                    } else {
                        if (tag.equals("0000")) {
                            response = new JSONObject("{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
                        } else if (tag.equals("9999")) {
                            response = new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                        } else {
                            response = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                        }
                    }
                } else {
                    response = new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                }
            } catch (JSONException e) {
                try {
                    response = new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}");
                } catch (JSONException e1) {
                    //unexpected
                }
            }
        }
        return response;
    }

    /**
     * Splits the text after the first '?' (the whole URL if there is none) on '&'. The last
     * segment containing TOKEN wins, so "...?A=1&TOKEN=xyz" yields "xyz"; no match yields "".
     */
    private String extractToken(String gatewayUrl, JSONObject metaData) {
        String result = "";

        String[] datas = gatewayUrl.substring(gatewayUrl.indexOf("?") + 1).split("&");
        for (String data : datas) {
            if (data.contains("TOKEN")) {
                result = data.split("=")[1];
            }
        }

        return result;
    }

    /**
     * Needs webView from the BasePayment constructor; setContentView replaces the activity's
     * current layout.
     */
    private void initView() {
        container = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        // 使用代码方式创建标题区域
        TitleBarView titleBarView = new TitleBarView(context, "中国农业银行");
        container.addView(titleBarView);

        webView.setLayoutParams(params);
        container.addView(webView);
        ((Activity) context).setContentView(container);
        container.setVisibility(View.GONE);
    }

}
