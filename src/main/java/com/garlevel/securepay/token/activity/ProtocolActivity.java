/*
 * Screen that shows an agreement page in a WebView with JavaScript enabled. onCreate builds the
 * layout and sets the title from the "agreement_title" extra, or a default title. It loads the
 * "agreement_url" extra when that is an http or https address. Otherwise it loads a built-in
 * agreement page chosen by the session's pay product.
 */
package com.garlevel.securepay.token.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.view.ProtocolLayout;

public class ProtocolActivity extends BaseActivity {

    private WebView webView;

    private ImageView logoImage;

    /**
     * This must run before loadAgreementUrl, which uses the webView assigned here.
     */
    private void openMoreActivity(){
        setTitleDrawable(0);
        initTitle();
        webView = (WebView) findViewById(ControlIds.cardListLayout);
        webView.getSettings().setJavaScriptEnabled(true);
        logoImage = (ImageView) findViewById(ControlIds.toolbarTitle);
        logoImage.setVisibility(View.GONE);
    }

    private void initTitle() {
        if (getIntent() == null
                && getIntent().getExtras() == null) {
            setTitle(TextConstants.agreementTitle);
            return;
        }
        String t = getIntent().getStringExtra("agreement_title");
        // An empty or absent extra falls back to the default agreement title.
        if (!TextUtils.isEmpty(t)) {
            setTitle(t);
        } else {
            setTitle(TextConstants.agreementTitle);
        }
    }

    private void initLayout() {
        setupBackButton();
    }

    private void loadAgreementUrl() {
        if (getIntent() == null
                || getIntent().getExtras() == null) {
            loadDefaultAgreement();
            return;
        }

        String u = getIntent().getStringExtra("agreement_url");
        // URLs with other schemes, such as file or javascript, are not loaded; the default page is
        // used instead.
        if (!TextUtils.isEmpty(u) && isWebUrl(u)) {
            webView.loadUrl(u);
        } else {
            loadDefaultAgreement();
        }
    }

    private static boolean isWebUrl(String url) {
        String scheme = Uri.parse(url.trim()).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    // Picks the agreement page that matches the current pay product.
    private void loadDefaultAgreement() {
        String payProduct = PaySession.getPayProduct();

        // Product "0", a null product and any unlisted value get the general agreement; "1" and
        // "5" share one page; "8" gets the installment page.
        if ("0".equals(payProduct)) {
            webView.loadUrl("https://docs.payvendor.example/agreement/agreement.html");
        } else if ("1".equals(payProduct)
                || "5".equals(payProduct)) {
            webView.loadUrl("https://docs.payvendor.example/agreement/agreement_vp.html");
        } else if ("8".equals(payProduct)) {
            webView.loadUrl("https://docs.payvendor.example/agreement/installment_agreement.html");
        } else {
            webView.loadUrl("https://docs.payvendor.example/agreement/agreement.html");
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProtocolLayout protocolLayout = new ProtocolLayout(this);
        setContentView(protocolLayout);
        openMoreActivity();
        initLayout();
        loadAgreementUrl();
    }
}
