/*
 * Runs an ICBC payment either by posting a form in a hidden WebView or by calling the bundled ICBC
 * API. onPayResponse branches on type. For "0" it shows the layout and POSTs form-encoded params
 * to the channel. For "1" and for a null or empty type it returns fixed error results. For "3" it
 * clears earlier results, builds an API request from param and submits it. That submission sets
 * awaitingReturn when the ICBC app is found and webPayStarted when it is not. getResult reads
 * those two flags and the static PayResultHandler fields to choose the code it returns.
 */
package com.garlevel.mobilebank.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.icbc.pay.PayResultHandler;
import com.icbc.paysdk.ICBCAPI;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.widget.TitleBarView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/** 
 * Description: Icbc payment				 <br/> 
 */
public class IcbcPayService  extends BasePayment {

    /**ICBCAPI Object**/
    private ICBCAPI api;

    /**
     * Creates the factory and the ICBCAPI, and assigns two static URL settings, only on the first
     * call. Later calls return the cached api because factory is then non-null.
     */
    private ICBCAPI initApi() {
        if(factory == null) {
            factory = new com.icbc.a.a();
            api = factory.a(context);
            com.icbc.paysdk.a.a.c = "https://b2c.icbc.com.cn";
            com.icbc.paysdk.a.a.d = "https://mywap2.icbc.com.cn";
        }
        return api;
    }

    /**
     * Stays null until the first initApi call and serves as that method's run-once guard.
     */
    private com.icbc.a.a factory;

    LinearLayout layout;

    /**
     * Whether the use web page payment
     */
    private boolean webPayStarted = false;

    public IcbcPayService(Context context, String jsonData) {
        super(context, jsonData);
        initView();
    }

    private void initView() {
        this.layout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        this.layout.setLayoutParams(layoutParams);
        this.layout.setOrientation(LinearLayout.VERTICAL);

        this.layout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        TitleBarView titleBarView = new TitleBarView(context, "中国工商银行");//这里加入标题头
        this.layout.addView(titleBarView);

        this.webView.setLayoutParams(layoutParams);
        this.layout.addView(webView);

        ((Activity) context).setContentView(this.layout);

        // Hidden until a type "0" response shows it. context must be an Activity for the content
        // swap above.
        this.layout.setVisibility(View.GONE);
    }

    @Override
    public void onPayResponse(JSONObject request, String channel, JSONObject param, String type) {
        super.onPayResponse(request, channel, param, type);
        String returnStr = null;
        // Reached by non-empty types other than "3". Only "0" and "1" act here, and any other
        // value returns without a result.
        if (!"3".equals(type) && type != null && !TextUtils.isEmpty(type)) {
            if (type != null && type.equals("0")) {
                this.layout.setVisibility(View.VISIBLE);
                String urlString = buildQueryString(param);
                try {
                    webView.postUrl(channel, urlString.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (type != null && type.equals("1")) {
                try {
                    // LE1022 is returned for type "1" without any check of whether the app is
                    // installed.
                    returnStr = "{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}";
                    BaseUtil.returnMerchant(new JSONObject(returnStr));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return;
        } else if ("3".equals(type)) {
            // Both flags are cleared and both static PayResultHandler fields are nulled before
            // submitting. This keeps getResult from picking up flags or a response left over from
            // an earlier payment.
            awaitingReturn = false;
            webPayStarted = false;
            PayResultHandler.c = null;
            PayResultHandler.b = null;
            // interfaceName, interfaceVersion, tranData, merSignMsg and merCert are read from
            // param with optString and passed to the request object in that order.
            com.icbc.paysdk.c.b money = new com.icbc.paysdk.c.b();
            money.a(param.optString("interfaceName"));
            money.b(param.optString("interfaceVersion"));
            money.c(param.optString("tranData"));
            money.d(param.optString("merSignMsg"));
            money.e(param.optString("merCert"));

            // initApi runs on every type "3" payment but builds the api only the first time.
            this.api = initApi();
            this.api.a(context, money);

            // Install state is checked after the submit. If the app is present, getResult inspects
            // PayResultHandler. If not, webPayStarted makes getResult report LE0002.
            boolean flag = isAppInstalled();
            if (flag)
                awaitingReturn = true;
            else
                webPayStarted = true;
        } else if (type == null || TextUtils.isEmpty(type)) {
            returnStr = "{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}";
            try {
                BaseUtil.returnMerchant(new JSONObject(returnStr));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return;
        }
    }

    /**
     * Counts the app as installed when icbcApp.c(context) returns a non-null value. Any exception
     * is printed and leaves packageName null, which gives false.
     */
    @Override
    public boolean isAppInstalled() {
        String packageName = null;
        try {
            com.icbc.paysdk.d.b icbcApp = new com.icbc.paysdk.d.b();
            packageName = icbcApp.c(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        boolean isInstalled = false;
        if (packageName != null) {
            isInstalled = true;
        }
        return isInstalled;
    }

    /**
     * Returns false, and logs under MobileICBC, when com.icbc.a.a cannot be loaded. That is the
     * class initApi instantiates.
     */
    @Override
    public boolean checkEnvironment() {
        /**检测环境*/
        boolean flag = true;
        try {
            Class.forName("com.icbc.a.a");
        } catch (ClassNotFoundException cnfe) {
            Log.d("MobileICBC", "checkEnv: ICBCJar Not Found");
            flag = false;
        }
        return flag;
    }

    @Override
    public JSONObject getResult() {
        JSONObject result = null;
        if (awaitingReturn || webPayStarted) {
            try {
                // webPayStarted is checked first and yields LE0002.
                if (webPayStarted) {
                    result = new JSONObject("{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
                } else {
                    com.icbc.paysdk.c.d payResultResponse = PayResultHandler.c;
                    com.icbc.paysdk.c.c appPayResultResponse = PayResultHandler.b;
                    // When both static fields are null, the outcome is LE1006, cancellation. A
                    // non-null PayResultHandler.c always maps to LE1001 before b is looked at.
                    if ((payResultResponse == null) && (appPayResultResponse == null)) { // cancel
                        result = new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                    } else if (payResultResponse != null) {
                        result = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                    } else if(appPayResultResponse != null) {
                        // Status "1" returns LE0000 and status "4" returns LE1006, both directly.
                        // Any other status gives LE1001.
                        String status = appPayResultResponse.a();
                        if (status.equals("1"))
                            return new JSONObject("{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
                        else if (status.equals("4")) // cancel
                            return new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                        else {// fail LE1001
                            result = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                        }
                    } else {// fail
                        result = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // null when neither awaitingReturn nor webPayStarted is set.
        return result;
    }
}
