/*
 * Back-button handler for MoreActivity's web page: it steps back through the WebView history
 * unless the current page is the more.html page or there is no history, and in those cases it
 * finishes the activity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

class MoreBackClickListener implements View.OnClickListener {
    final MoreActivity activity;

    MoreBackClickListener(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView.canGoBack() && !activity.webView.getUrl().contains("more.html")) {
            activity.webView.goBack();
        } else {
            activity.finish();
        }
    }
}
