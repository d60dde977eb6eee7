/*
 * Click handler for an option in BankcardManageActivity's action dialog: it closes the dialog and
 * then opens the change-mobile flow through the activity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class BankcardManageRefreshListener implements View.OnClickListener {
    final BankcardManageActivity activity;

    BankcardManageRefreshListener(BankcardManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the next screen is opened.
        ResourceUtil.dismissSafely(activity.actionDialog);
        activity.openChangeMobile();
    }
}
