/*
 * Empty subclass that inherits all behaviour from WXCallbackActivity, placed in this app's wxapi
 * package.
 */
package com.jalrovan.wz.gppzt.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
