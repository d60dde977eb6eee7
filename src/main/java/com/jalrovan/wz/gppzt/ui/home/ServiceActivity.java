package com.jalrovan.wz.gppzt.ui.home;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 在线客服: 向后台取客服页面地址, 网页打开
 */
public class ServiceActivity extends TitleActivity {

    private static final String CALL_URL = "https://config.example/api/Com.Broadcast/GetCallUrl";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service);
        setTitle("在线客服");
        webView = (WebView) findViewById(R.id.web_service);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        RetrofitHelper.getInstance().getBaseApi().getCallUrl(CALL_URL).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    webView.loadUrl(response.body().trim());
                } else {
                    ToastUtil.shortToast(ServiceActivity.this, "客服暂时无法连接，请稍后再试");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(ServiceActivity.this, "客服暂时无法连接，请稍后再试");
            }
        });
    }
}
