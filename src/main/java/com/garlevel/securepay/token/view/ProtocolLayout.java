package com.garlevel.securepay.token.view;

import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garlevel.securepay.token.model.ControlIds;

/**
 * Title bar over a web page (agreements, supported banks, "more").
 */
public class ProtocolLayout extends LinearLayout {
    public ProtocolLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(new TitleBar(context));
        WebView webView = new WebView(context);
        webView.setId(ControlIds.cardListLayout);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
