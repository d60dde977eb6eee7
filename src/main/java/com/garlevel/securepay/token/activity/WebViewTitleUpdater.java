/*
 * Runnable that copies a WebView's page title to the activity held by the given MorePageClient.
 * The current title stays unchanged when the page title is null or empty.
 */
package com.garlevel.securepay.token.activity;

import android.text.TextUtils;
import android.webkit.WebView;

  class WebViewTitleUpdater implements Runnable {
    final MorePageClient webActivity;
    final WebView webView;

    WebViewTitleUpdater(MorePageClient activity, WebView view) {
      this.webActivity = activity;
      this.webView = view;
    }

    @Override public void run() {
      String t = webView.getTitle();
      if (!TextUtils.isEmpty(t)) {
        webActivity.activity.setTitle(t);
      }
    }
  }
