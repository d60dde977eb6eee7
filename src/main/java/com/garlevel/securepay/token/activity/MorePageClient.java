package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient for MoreActivity's web page. After a page finishes loading, it queues a title
 * update on the view. "tel:" links are sent to the phone dialer, and every other link loads inside
 * the activity's own WebView.
 */
class MorePageClient extends WebViewClient {
    final MoreActivity activity;

    MorePageClient(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Posting puts the title update on the view's message queue, so it runs after the current
        // load callback returns.
        view.post(new WebViewTitleUpdater(this, view));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("tel:")) {
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
            activity.startActivity(intent);
        } else {
            activity.webView.loadUrl(url);
        }
        // Returning true for every URL tells the WebView that this client has handled it, so the
        // WebView never loads the URL itself.
        return true;
    }
}
