/*
 * Runs one payment on a bank channel that opens an external app through a bocpay: URI, or posts
 * the form to the gateway in the embedded WebView when that app is missing. The constructor
 * installs a hidden layout holding a title bar and the inherited WebView as the activity content.
 * getAppInformation supplies the BOCINFO meta-data value sent with the order, and onPayResponse
 * routes on mobileFlag. After the URI is opened, awaitingReturn is set, and getResult parses the
 * callback text held in PayReturnBOCActivity.returnData into a merchant result code.
 */
package com.garlevel.mobilebank.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnBOCActivity;
import com.garlevel.mobilebank.widget.TitleBarView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class BocPayment extends BasePayment {
    static String TAG = "MobileBOCPayService";
    /**
     * Hidden root created in initView; it is made visible on both WebView routes.
     */
    LinearLayout container;

    public BocPayment(Context activity, String bankCode) {
        super(activity, bankCode);
        initView();
    }

    @Override
    public String getAppInformation() {
        String information = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            String pkgName = context.getPackageName();
            ComponentName cn = new ComponentName(pkgName, "com.yintong.secure.activity.PayReturnBOCActivity");
            ActivityInfo activityInfo = packageManager.getActivityInfo(cn,
                    PackageManager.GET_META_DATA);
            information = activityInfo.metaData.getString("BOCINFO");
            if (!information.contains("://")) {
                information += "://";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return information;
    }

    /**
     * True only when the package manager knows the fixed package; a not-found error is swallowed
     * and gives false.
     */
    @Override
    public boolean isAppInstalled() {
        PackageInfo packageInfo = null;
        try {
            packageInfo =
                    context.getPackageManager().getPackageInfo("com.chinamworld.bocmbci", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onPayResponse(JSONObject payResponse, String gatewayUrl, JSONObject metaData,
                              String mobileFlag) {
        super.onPayResponse(payResponse, gatewayUrl, metaData, mobileFlag);
        if ("3".equals(mobileFlag) || (mobileFlag == null || TextUtils.isEmpty(mobileFlag))) {
            if ("3".equals(mobileFlag)) {
                if (isAppInstalled()) {
                    String paramRes = "";
                    // optString yields "" for a missing key. The value is URL-encoded to become
                    // the param query value, and it stays "" if encoding fails.
                    String param = metaData.optString("paramResMessage");
                    try {
                        paramRes = URLEncoder.encode(param, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    openBocApp("bocpay://www.boc.cn/mobile?param=" + paramRes);
                    // Set after the intent is sent, so getResult later reads the stored callback
                    // text.
                    awaitingReturn = true;
                } else {
                    postWebForm(gatewayUrl, metaData);
                }
            } else if (mobileFlag == null || TextUtils.isEmpty(mobileFlag)) {
                try {
                    BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (mobileFlag != null && mobileFlag.equals("0")) {
            // Unlike postWebForm, this path attaches no back-button listener.
            container.setVisibility(View.VISIBLE);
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
     * Returns null unless the app route ran. Only the prefix length is compared, and that many
     * characters are dropped before URL-decoding and JSON parsing. errorQuit "true" gives LE1001
     * whatever the status; otherwise orderStatus "1" gives LE0000, "0" gives LE1006 and anything
     * else gives LE1001. Text shorter than the prefix gives LE1001.
     */
    @Override
    public JSONObject getResult() {
        JSONObject response = null;
        if (awaitingReturn) {
            String data = PayReturnBOCActivity.returnData;
            try {
                if (data.length() < "bocmcht://payresult/mobile/jsonData=".length()) {
                    response = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                } else {
                    data = data.substring("bocmcht://payresult/mobile/jsonData=".length());
                    String resultData = null;
                    try {
                        resultData = URLDecoder.decode(data, "UTF-8");

                        JSONObject resultJson = new JSONObject(resultData);
                        String orderStatus = resultJson.optString("orderStatus");
                        String errorCode = resultJson.optString("errorQuit");
                        if ("true".equals(errorCode)) {
                            response = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                        } else {
                            if ("1".equals(orderStatus)) {
                                response = new JSONObject("{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
                            } else if ("0".equals(orderStatus)) {
                                response = new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                            } else {
                                response = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        // A decoding failure reports LE0003 instead of a status.
                        response = new JSONObject("{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}");
                    }
                }
            } catch (JSONException e) {
                // A JSON parse failure leaves response null.
                e.printStackTrace();
            }
        }
        return response;
    }

    /**
     * 支付的WEb页面
     * 
     * @param url 支付网关地址
     */
    private void postWebForm(String url, JSONObject metaData) {
        // The back view is looked up in the activity content set by initView; clicking it returns
        // the cancel result to the merchant.
        container.setVisibility(View.VISIBLE);

        ImageView backView = (ImageView) ((Activity) context).findViewById(R.id.mb_iv_title_back);
        backView.setOnClickListener(new CancelClickListener(this));
        String parameter = buildQueryString(metaData); // 使用metaData构建post参数
        try {
            webView.postUrl(url, parameter.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void openBocApp(String data) {
        // Fires an ACTION_VIEW intent; any exception, including no handler for the URI, is only
        // logged.
        try {
            Uri uri = Uri.parse(data);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.d(TAG, "Exception", e);
        }
    }

    private void initView() {
        // Needs the webView created by the BasePayment constructor before it can add it to this
        // layout.
        container = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        // 使用代码方式创建标题区域
        TitleBarView titleBarView = new TitleBarView(context, "中国银行");
        container.addView(titleBarView);

        webView.setLayoutParams(params);
        container.addView(webView);
        ((Activity) context).setContentView(container);
        container.setVisibility(View.GONE);
    }

}
