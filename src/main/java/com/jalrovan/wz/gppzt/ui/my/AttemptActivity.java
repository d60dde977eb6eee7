/*
 * Hosts a JavaScript-enabled WebView that shows a bundled HTML page and intercepts every
 * navigation the page attempts. The integer extra "statuId2" picks the start page: when it is 2,
 * the survey page loads and its setRightAnswer() script function is called after 200 ms; otherwise
 * the index page loads. Attempted URLs are matched by substring. A survey marker reloads the asset
 * page, and a status marker calls send(), which posts a status value with the stored login token.
 * A back marker opens AptitudeActivity, and a download marker is handed to an external viewer.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.http.RetrofitHelper;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.NetworkUtil;
import com.jalrovan.wz.gppzt.utils.SharedUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AttemptActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rt);
        setTitle("期货小知识");
        initView();
    }

    private void initView() {
        // Defaults to 0 when the extra is absent, so any caller that does not pass exactly 2 gets
        // the index page.
        final int statuId2=getIntent().getIntExtra("statuId2",0);
        final WebView webview = (WebView) findViewById(R.id.rt_webview);
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        webview.setWebChromeClient(new WebChromeClient());
        // The override returns true for every URL, so the WebView never follows a link itself;
        // only the matching branches below load or open anything. The checks are separate ifs, so
        // a URL containing several markers triggers each matching action in turn.
        webview.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("url:"+url);
                if(url.contains("survey1.html")){
                    view.loadUrl("file:///android_asset/survey1.html");
                    // The 200 ms wait is a fixed delay, not tied to a page-load callback, between
                    // loading the survey asset and calling its script function.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(statuId2==2){
                                webview.loadUrl("javascript:setRightAnswer()");
                            }
                        }
                    },200);
                }
                // Nothing else in the URL is read; send() always reports the same value.
                if(url.contains("survey://host/statusId2")){
                    send();
                }
                if(url.contains("back://1")){
                    Intent intent=new Intent(AttemptActivity.this,AptitudeActivity.class);
                    startActivity(intent);
                }
                if (url.contains("http://wh6.wenhua.com.cn/Download/index")){
                    Uri uri = Uri.parse("http://wh6.wenhua.com.cn/Download/index");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
                return true;
            }
        });
        // Same survey path as the interception above, but the script call is unconditional here
        // because this branch has already checked statuId2.
        if(statuId2==2){
            webview.loadUrl("file:///android_asset/survey1.html");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webview.loadUrl("javascript:setRightAnswer()");
                }
            },200);
        }else {
            webview.loadUrl("file:///android_asset/index.html");
        }
    }

    /**
     * Builds the form map from the constant 2 and the login token that SharedUtil holds, then
     * queues sendRiskTest asynchronously.
     */
    private void send() {
        HashMap<String, String> map = new HashMap<>();
        map.put("statusId2", 2+"");
        map.put("lgnTkn", SharedUtil.getLgnTkn(AttemptActivity.this));
        Call<String> call = RetrofitHelper.getInstance().getApi().sendRiskTest(map);
        call.enqueue(new retrofit2.Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // A successful response triggers no UI change.
                if (response.isSuccessful()) {

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On failure the toast tells a missing network apart from a server failure; both
                // messages say the answer upload failed.
                if(!NetworkUtil.isNetworkAvailable(AttemptActivity.this)){
                    ToastUtil.shortToast(AttemptActivity.this,"网络已断开，答案上传失败！");
                }else{
                    ToastUtil.shortToast(AttemptActivity.this,"请求服务器失败，答案上传失败，请稍后重试！");
                }
            }
        });
    }


}
