/*
 * WebChromeClient for MoreActivity that also shows each non-empty JavaScript alert message as a
 * short toast. It then returns the default alert handling's result, so the page's alert is still
 * processed as usual.
 */
package com.garlevel.securepay.token.activity;

import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.garlevel.securepay.token.util.ResourceUtil;

class MoreJsAlertClient extends WebChromeClient {
    final MoreActivity activity;

    MoreJsAlertClient(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (!TextUtils.isEmpty(message)) {
            ResourceUtil.showToast(activity, message, Toast.LENGTH_SHORT);
        }
        return super.onJsAlert(view, url, message, result);
    }
}
