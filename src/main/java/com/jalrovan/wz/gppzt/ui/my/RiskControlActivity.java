/*
 * Shows the risk-control questionnaire from a bundled HTML asset in a WebView and reports
 * completion to the server. The page signals completion by navigating to a URL containing the
 * survey status marker. That triggers an upload of status 2 with the login token, and a successful
 * reply opens AptitudeActivity. When the caller passes statuId3 equal to 2, the page's
 * setRightAnswer script is run shortly after loading.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiskControlActivity extends TitleActivity {

    /**
     * Unbinder returned by ButterKnife, holding the generated binding for the web view.
     */
    private Unbinder bind;
    @BindView(R.id.rt_webview)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rt);
        setTitle("风险控制问卷");
        bind = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Defaults to 0 when the extra is absent, in which case the delayed script call below is
        // skipped.
        int statuId3 = getIntent().getIntExtra("statuId3", 0);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            // Returning true for every URL keeps the WebView from navigating anywhere; only the
            // completion marker has an effect.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("survey://host/statusId3")) {
                    send();
                }
                return true;
            }
        });
        webView.loadUrl("file:///android_asset/survey3.html");
        if (statuId3 == 2) {
            // loadUrl is asynchronous, so the script call waits 100 ms to give the asset page time
            // to define setRightAnswer.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:setRightAnswer()");
                }
            },100);
        }
    }

    private void send() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId3", "2");
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<String> call = RetrofitHelper.getInstance().getApi().sendRiskControl(map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A non-2xx reply shows the failure toast and leaves the user on the
                // questionnaire. After a success, AptitudeActivity is opened on top without
                // finishing this one.
                if (!response.isSuccessful()) {
                    ToastUtil.shortToast(RiskControlActivity.this, "请求服务器失败，答案上传失败，请稍后重试！");
                    return;
                }
                startActivity(new Intent(RiskControlActivity.this, AptitudeActivity.class));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!NetworkUtil.isNetworkAvailable(RiskControlActivity.this)) {
                    ToastUtil.shortToast(RiskControlActivity.this, "网络已断开，答案上传失败！");
                } else {
                    ToastUtil.shortToast(RiskControlActivity.this, "请求服务器失败，答案上传失败，请稍后重试！");
                }
            }
        });
    }

}
