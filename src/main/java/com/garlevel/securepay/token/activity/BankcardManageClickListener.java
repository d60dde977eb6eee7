/*
 * Click handler that closes the owning bank card management activity's action dialog through
 * ResourceUtil.dismissSafely instead of calling dismiss directly.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class BankcardManageClickListener implements View.OnClickListener {
    final BankcardManageActivity activity;

    BankcardManageClickListener(BankcardManageActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View view) {
        ResourceUtil.dismissSafely(activity.actionDialog);
    }
}
