/*
 * Holds what each bank handler shares: the host context, the bank code, one WebView wired to
 * PayWebViewClient, and the awaitingReturn flag. start() builds the order request from
 * GatewaySession and runs PayRequestTask. On success, that task clears awaitingReturn and calls
 * onPayResponse, the hook that subclasses override along with isAppInstalled, getAppInformation
 * and loadPayUrl. Subclasses place the WebView created here into their own layouts.
 */
package com.garlevel.mobilebank.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.holder.GatewaySession;
import com.garlevel.mobilebank.holder.StringHolder;
import com.garlevel.mobilebank.widget.PayWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付类基类
 */

public abstract class BasePayment implements PaymentHandler {
    protected Context context;
    protected String bankCode;
    protected WebView webView;
    /**
     * Set by subclasses once control passes to an external app; their getResult builds a result
     * only while it is true.
     */
    protected boolean awaitingReturn = false;
    public String successUrlPrefix = null; // 设置支付成功返回的url前缀，用于WebView捕获跳转到商户后台的前缀。

    public BasePayment(Context context, String bankCode) {
        this.context = context;
        this.bankCode = bankCode;
        webView = new PayWebView(this.context);
        webView.setWebViewClient(new PayWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void start() {
        submitOrder(this.context);
    }

    /**
     * Default passes; PaymentFactory drops any handler whose override returns false.
     */
    public boolean checkEnvironment() {
        return true;
    }

    /**
     * 提交订单
     */
    private void submitOrder(Context activity) {
        // A JSONException is only printed, and the possibly partial parameter object is still
        // submitted.
        JSONObject parameter = new JSONObject();
        StringHolder tokenHolder = GatewaySession.getTokenHolder();
        try {
            parameter.put("oid_partner", GatewaySession.getOidPartner());
            parameter.put("api_version","1.0");
            parameter.put("user_id", GatewaySession.getUserId());
            parameter.put("token", tokenHolder.getValue());
            parameter.put("no_order", GatewaySession.getNoOrder());
            parameter.put("money_order", GatewaySession.getMoneyOrder());
            // Evaluated at submission time; appInformation is added only when the subclass returns
            // non-empty text, so a null result omits it.
            parameter.put("applicationType", isAppInstalled()?"APP":"WAP");
            String information = getAppInformation();
            if (!TextUtils.isEmpty(information))
                parameter.put("appInformation", information);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        new PayRequestTask(this, activity,R.string.ll_pay_processing).execute(parameter);
    }

    public String getAppInformation() {
        return "";
    }

    public abstract boolean isAppInstalled();

    /**
     * postUrl 协议post支付参数
     * @param parameter 待编码的参数
     * @return 形如 key=value&key=value 的字符串
     */
    public String buildQueryString(JSONObject parameter) {
        // Keys follow keys() order, values are URL-encoded, and the trailing '&' is cut; {"a":"x
        // y","b":"1"} becomes "a=x+y&b=1", and an empty object becomes "".
        StringBuffer content = new StringBuffer();
        String key, value;
        try {
            Iterator<String> keys = parameter.keys();
            while (keys.hasNext()) {
                key = keys.next();
                key = URLEncoder.encode(key, "UTF-8");
                value = URLEncoder.encode(parameter.getString(key), "UTF-8");
                content.append(key + "=" + value + "&");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return content.length() > 0 ? content.toString().substring(0, content.length() - 1) : "";
    }

    /**
     * Empty default; subclasses route the order response here.
     */
    public void onPayResponse(JSONObject payResponse, String gatewayUrl, JSONObject metaData, String mobileFlag){

    }

    /**
     * 处理WebView跳转：命中成功前缀时返回商户，否则继续加载该地址
     * @param url 跳转地址
     */
    protected boolean loadPayUrl(@NonNull String url){
        // A URL starting with successUrlPrefix returns LE0002 to the merchant instead of loading;
        // either way the method returns true.
        if (successUrlPrefix!=null && url.startsWith(successUrlPrefix)) {
            try {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}"));
            } catch (JSONException e) {
                e.printStackTrace();
                BaseUtil.returnMerchant(null);
            }
        } else {
            webView.loadUrl(url);
        }
        return true;
    }

}
