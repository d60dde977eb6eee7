package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.celjy.cgcjt.R;
import com.google.gson.Gson;
import com.jalrovan.wz.gppzt.bean.PaperAnswer;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RiskTestActivity extends TitleActivity {
    /**
     * Answer pairs from the last parsed submission, assigned in send before their count is
     * checked.
     */
    private String[] split;
    private WebView webView;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rt);
        setTitle("问卷调查");
        initView();
    }

    private void initView() {
        int statuId1 = getIntent().getIntExtra("statuId1", 0);
        webView = (WebView) findViewById(R.id.rt_webview);
        progress = (ProgressBar) findViewById(R.id.progressBar1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden once loading reaches 100 and otherwise shows the current
                // percentage.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("survey2.html")) {   //如果是第二页
                    view.loadUrl("file:///android_asset/survey2.html");
                }
                if (url.contains("file:///preference?")) {
                    send(url);
                }
                return true;
            }
        });
        if (statuId1 == 2) {  //已有答案，加载问卷并回显上次答案
            webView.loadUrl("file:///android_asset/survey2.html");
            // Waits 300 ms after starting the asynchronous page load before fetching answers,
            // giving survey2.html time to define setCurrentAnswer.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getPpAs();
                }
            }, 300);
        } else {  //从问卷首页开始
            webView.loadUrl("file:///android_asset/index2.html");
        }
    }

    private void getPpAs() {
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "11");
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        Call<PaperAnswer> paperAnswer = RetrofitHelper.getInstance().getApi().getPaperAnswer(map);
        paperAnswer.enqueue(new Callback<PaperAnswer>() {
            @Override
            public void onResponse(Call<PaperAnswer> call, Response<PaperAnswer> response) {
                if (response.isSuccessful()) {
                    PaperAnswer body = response.body();
                    String q1 = body.getQ1();
                    String q2 = body.getQ2();
                    String q3 = body.getQ3();
                    String q4 = body.getQ4();
                    String q5 = body.getQ5();
                    String q6 = body.getQ6();
                    String q7 = body.getQ7();
                    String q8 = body.getQ8();
                    String q9 = body.getQ9();
                    String q10 = body.getQ10();
                    // Answers are passed in order q1 to q10 as a JSON array literal. For example,
                    // answers A and B for the first two questions become
                    // javascript:setCurrentAnswer(["A","B",...]).
                    String[] ans = { q1, q2, q3, q4, q5, q6, q7, q8, q9, q10 };
                    String json = new Gson().toJson(ans);
                    webView.loadUrl("javascript:setCurrentAnswer(" + json + ")");
                }
            }

            @Override
            public void onFailure(Call<PaperAnswer> call, Throwable t) {
                // A lost connection and other failures differ only in the toast text.
                if (!NetworkUtil.isNetworkAvailable(RiskTestActivity.this)) {
                    ToastUtil.shortToast(RiskTestActivity.this, "网络已断开，请检查网络！");
                } else {
                    ToastUtil.shortToast(RiskTestActivity.this, "请求服务器失败，，请稍后重试！");
                }
            }
        });
    }

    /**
     * 答案上传
     *
     * @param url 将答案包含到url中
     */
    private void send(String url) {
        // Stays empty only if UTF-8 decoding is unsupported, which the Java platform rules out.
        String encode = "";
        try {
            encode = URLDecoder.decode(url, "UTF-8");  //URL解码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("typeId", "11");
        map.put("lgnTkn", SharedUtil.getLgnTkn(this));
        String email = encode.substring(19);
        // A query without '&' holds at most one pair, so it is rejected as incomplete.
        if (email.contains("&")) {
            split = email.split("&");
            for (int i = 0; i < split.length; i++) {
                // A pair with no value, such as q3=, splits into one element and stops the whole
                // submission. Each valid pair is stored under its own key, so a repeated key keeps
                // the later value.
                String[] split1 = split[i].split("=");
                if (split1.length < 2) {
                    ToastUtil.shortToast(RiskTestActivity.this, "请填写完整后提交！");
                    return;
                }
                LogUtil.d("split1[0]:--" + split1[0] + "--split1[1]:--" + split1[1]);
                map.put(split1[0], split1[1]);
            }
        } else {
            ToastUtil.shortToast(RiskTestActivity.this, "请填写完整后提交！");
            return;
        }
        // Exactly ten pairs are required; fewer or more shows the incomplete toast and nothing is
        // sent.
        if (split.length != 10) {
            ToastUtil.shortToast(RiskTestActivity.this, "请填写完整后提交！");
        } else {
            Call<String> call = RetrofitHelper.getInstance().getApi().sendRiskTest2(map);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only a 2xx reply opens AptitudeActivity; other replies show nothing.
                    if (response.isSuccessful()) {
                        startActivity(new Intent(RiskTestActivity.this, AptitudeActivity.class));
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (!NetworkUtil.isNetworkAvailable(RiskTestActivity.this)) {
                        ToastUtil.shortToast(RiskTestActivity.this, "网络已断开，答案上传失败！");
                    } else {
                        ToastUtil.shortToast(RiskTestActivity.this, "请求服务器失败，答案上传失败，请稍后重试！");
                    }
                }
            });
        }
    }
}
