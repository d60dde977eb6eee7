/*
 * Shows the bundled agreement page from app assets in a WebView and turns the title bar's right
 * text into a save button. Tapping it shows a cancellable spinner and asks FileUtils to copy the
 * bundled PDF asset into the Download folder. The callback closes the spinner and reports success
 * or failure with a toast.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.ui.TitleActivity;
import com.jalrovan.wz.gppzt.utils.FileUtils;
import com.jalrovan.wz.gppzt.utils.LogUtil;
import com.jalrovan.wz.gppzt.utils.ToastUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 *用户协议详情
 */
public class AgreementDetailActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView looks up the WebView and the
        // right title text by id in it.
        setContentView(R.layout.activity_rt);
        initView();
    }

    private void initView() {
        WebView web = (WebView) this.findViewById(R.id.rt_webview);

        final TextView right = (TextView) this.findViewById(R.id.tv_right);
        right.setText("保存");
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is cancellable, so the user can close it early; both callback
                // branches still call dismiss when the copy ends.
                final KProgressHUD loadProgress = KProgressHUD.create(AgreementDetailActivity.this)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("保存中...")
                        .setCancellable(true).show();

                FileUtils.getInstance(AgreementDetailActivity.this)
                        .copyAssetsToSD("aptitude.pdf","Download/aptitude.pdf")
                        .setFileOperateCallback(new FileUtils.FileOperateCallback() {
                            @Override
                            public void onSuccess() {
                                loadProgress.dismiss();
                                ToastUtil.shortToast(AgreementDetailActivity.this,"文件已保存到sd卡-Download文件夹中");
                            }

                            @Override
                            public void onFailed(String error) {
                                loadProgress.dismiss();
                                LogUtil.d("pdf保存失败：" + error);
                                ToastUtil.shortToast(AgreementDetailActivity.this,"文件保存失败");
                            }
                        });

            }
        });
        WebSettings settings = web.getSettings();
        // Both settings apply to the page loaded below, so they are set before loadUrl is called.
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setJavaScriptEnabled(true);
        web.loadUrl("file:///android_asset/agreement.html");

    }
}
