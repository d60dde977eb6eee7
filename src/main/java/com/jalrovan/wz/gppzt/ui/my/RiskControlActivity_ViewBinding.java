/*
 * Binds RiskControlActivity's web view field to the rt_webview view and clears it again on unbind.
 * The one-argument constructor searches the window's decor view, and unbind nulls both the field
 * and the stored target.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class RiskControlActivity_ViewBinding implements Unbinder {
    private RiskControlActivity target;

    @UiThread
    public RiskControlActivity_ViewBinding(RiskControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiskControlActivity_ViewBinding(RiskControlActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.rt_webview, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskControlActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
