package com.garlevel.mobilebank.widget;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 加载银行支付页面的 WebView
 */
public class PayWebView extends WebView {

    public PayWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

}
