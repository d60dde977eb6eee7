package com.jalrovan.wz.gppzt.ui.my;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 充值支付页: 按 customId(用户)、money(金额)、type(1 网银, 2 支付宝) 向后台取支付页地址, 在网页中完成支付
 */
public class RechargeWebViewActivity extends TitleActivity {

    private static final String PAY_URL = "https://api.service.example/api/Com.CustomerBalance/GetPayUrl";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_web_view);
        setTitle("充值");
        webView = (WebView) findViewById(R.id.web_recharge);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());

        HashMap<String, String> map = new HashMap<>();
        map.put("customId", getIntent().getStringExtra("customId"));
        map.put("money", getIntent().getStringExtra("money"));
        map.put("type", getIntent().getStringExtra("type"));
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        RetrofitHelper.getInstance().getApi().getWebPayUrl(PAY_URL, map).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    webView.loadUrl(response.body().trim());
                } else {
                    ToastUtil.shortToast(RechargeWebViewActivity.this, "获取支付页面失败，请稍后重试！");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.shortToast(RechargeWebViewActivity.this, "获取支付页面失败，请稍后重试！");
            }
        });
    }
}
