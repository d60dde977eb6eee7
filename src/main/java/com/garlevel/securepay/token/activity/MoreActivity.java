/*
 * Shows a web page in a WebView, choosing the page and the title from the byte "type" extra, which
 * defaults to WEBVIEW_URL_TYPE_MORE. The back key first walks back through the page's history and
 * leaves the screen only when there is none. Page events go to MorePageClient and
 * MoreJsAlertClient, and the toolbar's right button is hidden.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garlevel.securepay.token.SecurePayConstants;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.view.ProtocolLayout;

public class MoreActivity extends BaseActivity {
	
	private ImageView backButton;
	private ImageView rightButton;
	WebView webView;
	
	private void initViews() {
		webView = (WebView) findViewById(ControlIds.cardListLayout);
		setTitleDrawable(0);
		
		// Any type other than the two known values leaves the title unchanged.
		byte webviewType = getIntent().getByteExtra("type", SecurePayConstants.WEBVIEW_URL_TYPE_MORE);
		if(webviewType == SecurePayConstants.WEBVIEW_URL_TYPE_MORE) {
			setTitle(TextConstants.text073);
		} else if (webviewType == SecurePayConstants.WEBVIEW_URL_TYPE_SUPPORT_BANK) {
			setTitle(TextConstants.text092);
		}
		
		backButton = (ImageView) findViewById(ControlIds.rootLayout);
		rightButton = (ImageView) findViewById(ControlIds.toolbarTitle);
		// MoreActivity 隐藏更多按钮
		rightButton.setVisibility(View.GONE);
	}
	
	private void bindListeners() {
		backButton.setOnClickListener(new MoreBackClickListener(this));
	}
	
	private void loadPage() {
		webView.setWebViewClient(new MorePageClient(this));
		webView.setWebChromeClient(new MoreJsAlertClient(this));
		webView.loadUrl(buildUrl());
	}
	
	private String buildUrl() {
		PaySession.getTokenInfo();
        String showItemFlag = "0";
        String flagPayProduct = PaySession.getSession07();
        // The product flag is normalised before it goes into the query: "8" is sent as "1" and "5"
        // as "4", other values unchanged.
        if ("8".equals(flagPayProduct)) {
            flagPayProduct = "1";
        }
        if (flagPayProduct.equals("5")) {
        	flagPayProduct = "4";
        }		
		
		// With an unknown type neither branch runs and an empty URL is loaded.
		String url = "";
		byte webviewType = getIntent().getByteExtra("type", SecurePayConstants.WEBVIEW_URL_TYPE_MORE);
		if (webviewType == SecurePayConstants.WEBVIEW_URL_TYPE_MORE) {
			url = "https://wap.paycenter.example/more.html?"  // SDK 更多页面
                    + "pro_id=" + "10"  // 产品标识
                    + "&oid_partener=" + PaySession.getSession08()  // 商户 id
                    + "&flag_pay_product=" + flagPayProduct
                    + "&show_item_flag=" + showItemFlag;
			
		} else if (webviewType == SecurePayConstants.WEBVIEW_URL_TYPE_SUPPORT_BANK) {
			url = "https://wap.paycenter.example/bank_list_notitle.html?"  //支持银行列表页面
                    + "pro_id=" + "10"  // 产品标识
                    + "&oid_partener=" + PaySession.getSession08()  // 商户 id
                    + "&flag_pay_product=" + flagPayProduct;
		}
		
		return url;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		ProtocolLayout layout = new ProtocolLayout(this);
		setContentView(layout);
		
		initViews();
		bindListeners();
		loadPage();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// With history to return to, the key is consumed here; otherwise super decides how to
		// handle it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		}

		return handled || super.onKeyDown(keyCode, event);
	}
	
}
