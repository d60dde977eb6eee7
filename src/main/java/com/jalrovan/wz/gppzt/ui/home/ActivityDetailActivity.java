package com.jalrovan.wz.gppzt.ui.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;

/**
 * 活动详情: 网页打开活动链接(extra "activityUrl")
 */
public class ActivityDetailActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_detail);
        setTitle("活动详情");
        WebView webView = (WebView) findViewById(R.id.web_activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("activityUrl"));
    }
}
