/*
 * Click handler for an option in BankcardManageActivity2's action dialog: it closes the dialog and
 * then opens the change-mobile flow through the activity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class BankcardManage2RefreshListener implements View.OnClickListener {
    final BankcardManageActivity2 activity;

    BankcardManage2RefreshListener(BankcardManageActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the next screen is opened.
        ResourceUtil.dismissSafely(activity.actionDialog);
        activity.openChangeMobile();
    }
}
