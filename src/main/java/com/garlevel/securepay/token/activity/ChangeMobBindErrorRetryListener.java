/*
 * Click handler for the confirm button of the error dialog that ChangeMobBindRequest shows after a
 * failed verification; clicking only dismisses that dialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class ChangeMobBindErrorRetryListener implements View.OnClickListener {
    final ChangeMobBindRequest request;

    ChangeMobBindErrorRetryListener(ChangeMobBindRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(request.activity.loadingDialog);
    }
}
