// Stand-in for umeng's WXCallbackActivity (com.umeng.socialize.weixin.view, umeng share SDK), not served by any
// registry here: the screen WeChat calls back into; no share goes to WeChat, so it just closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
