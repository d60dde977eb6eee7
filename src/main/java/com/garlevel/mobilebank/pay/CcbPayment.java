/*
 * Runs one payment on a bank channel. Without either of two launcher packages, it loads the form
 * as a GET URL in the embedded WebView. With one of them present, it submits the encoded form on a
 * new thread through CcbPayRunnable. The constructor installs a hidden layout holding a title bar
 * and the inherited WebView as the activity content. WebView navigations to mbspay: URIs are
 * diverted by loadPayUrl to an ACTION_VIEW intent. Once control leaves for the app, awaitingReturn
 * is set and getResult reads PayReturnActivity.ccbParam. It also implements com.ccb.ccbnetpay.b.c,
 * whose method a reports failure to the merchant.
 */
package com.garlevel.mobilebank.pay;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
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

/**
 * 支付流程：
 * 如果未安装建行支持的App，则用webView加载支付表单页面进行支付操作。
 * 如果已经安装建行支持的App，则在子线程中通过建行SDK提交支付表单。
 */
public class CcbPayment extends BasePayment implements com.ccb.ccbnetpay.b.c {

    /**
     * Hidden root from initView; shown only on the WebView routes.
     */
    LinearLayout container;

    public CcbPayment(Context activity, String bankCode) {
        super(activity, bankCode);
        initView();
    }

    /**
     * 加载建行AppUrl支付协议
     * 待支付表单数据放入url参数
     * @param url 支付网关地址
     * @param metaData 待支付表单数据
     */
    private void loadFormUrl(String url, JSONObject metaData) {
        // Builds one URL from the gateway address and the metadata and loads it with a GET,
        // whereas flag "0" POSTs instead.
        String queryStr = UrlParamUtil.buildQuery(url, metaData, null);
        webView.loadUrl(queryStr);
    }

    /**
     * 打开建行App支付界面
     * @param data 建行App的跳转地址
     */
    private void openCcbApp(String data) {
        // Acts only when one of the two packages has a launch intent. If neither has one, the URL
        // is neither opened nor loaded, and awaitingReturn stays false.
        PackageManager pkgMgr = context.getPackageManager();
        Intent ccbPayIntent1 = pkgMgr.getLaunchIntentForPackage("com.chinamworld.main");
        Intent ccbPayIntent2 = pkgMgr.getLaunchIntentForPackage("com.chinaworld.main");
        if(ccbPayIntent1 != null || ccbPayIntent2 != null){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            context.startActivity(intent);
            awaitingReturn = true;
        }
    }

    private void initView() {
        // Must run after the BasePayment constructor, which creates webView.
        container = new LinearLayout(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        // 使用代码方式创建标题区域
        TitleBarView titleBarView = new TitleBarView(context, "中国建设银行");
        container.addView(titleBarView);

        webView.setLayoutParams(params);
        container.addView(webView);
        ((Activity) context).setContentView(container);
        container.setVisibility(View.GONE);
    }

    /**
     * Applies the same two-package launch-intent test as openCcbApp; either package is enough.
     */
    @Override
    public boolean isAppInstalled() {
        PackageManager pkgMgr = context.getPackageManager();
        Intent ccbPayIntent1 = pkgMgr.getLaunchIntentForPackage("com.chinamworld.main");
        Intent ccbPayIntent2 = pkgMgr.getLaunchIntentForPackage("com.chinaworld.main");
        if(ccbPayIntent1 == null && ccbPayIntent2 == null){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reads CCBINFO from a fixed activity's meta-data without adding "://", unlike BocPayment. A
     * missing component gives null, so appInformation is left out of the order.
     */
    @Override
    public String getAppInformation() {//发送支付请求的时候向服务端传APP启动的INFO
        String information = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            String pkgName = context.getPackageName();
            ComponentName cn = new ComponentName(pkgName, "com.yintong.secure.activity.PayReturnActivity");
            ActivityInfo activityInfo = packageManager.getActivityInfo(cn,
                    PackageManager.GET_META_DATA);
            information = activityInfo.metaData.getString("CCBINFO");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return information;
    }

    /**
     * 建行SDK支付结果回调，统一按支付处理失败返回商户。
     * @param errorCode 错误码
     * @param errorDesc 支付结果详细描述。
     */
    @Override
    public void a(int errorCode, String errorDesc) {
        // Ignores errorCode and errorDesc and always reports LE1001; if building the JSON fails,
        // it returns null to the merchant.
        try {
            BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}"));
        } catch (JSONException e) {
            e.printStackTrace();
            BaseUtil.returnMerchant(null);
        }
    }

    @Override
    public void onPayResponse(JSONObject payResponse, String gatewayUrl, JSONObject metaData, String mobileFlag) {
        super.onPayResponse(payResponse, gatewayUrl, metaData, mobileFlag);
        if ("3".equals(mobileFlag) || (mobileFlag == null || TextUtils.isEmpty(mobileFlag))) {
            if ("3".equals(mobileFlag)) {
                if (!isAppInstalled()) {
                    container.setVisibility(View.VISIBLE);
                    loadFormUrl(gatewayUrl, metaData);
                } else {
                    // Encodes the metadata as UTF-8 with an empty base URL, then submits it off
                    // the main thread.
                    String parameter = UrlParamUtil.buildQuery("", metaData, "UTF-8");
                    Runnable runnable = new CcbPayRunnable(this, parameter);
                    new Thread(runnable).start();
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

    @Override
    protected boolean loadPayUrl(@NonNull String url) {
        boolean ret = true;
        // Case-sensitive prefix test; every other URL goes through the base success-prefix check
        // or is loaded. The method always returns true.
        if (url.startsWith("mbspay:")) {
            openCcbApp(url);
        } else {
            ret = super.loadPayUrl(url);
        }
        return ret;
    }

    /**
     * Returns null unless the app route ran. A parsed SUCCESS of "Y" gives LE0000, any other or
     * absent value gives LE1001, empty or null data gives LE1006, and a JSON failure leaves null.
     */
    @Override
    public JSONObject getResult() {
        JSONObject response = null;
        if (awaitingReturn) {
            String data = PayReturnActivity.ccbParam;
            try {
                if (!TextUtils.isEmpty(data)) {
                    JSONObject parseParam = UrlParamUtil.parseQuery(data);
                    String resultTag = parseParam.optString("SUCCESS", "N");
                    if (resultTag.equals("Y")) {
                        response = new JSONObject("{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
                    } else {
                        response = new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                    }
                } else {
                    response = new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return response;
    }

}
