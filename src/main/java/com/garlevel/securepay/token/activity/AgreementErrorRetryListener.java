/*
 * Click handler for the confirm button of the error dialog that ChangeMobBindAgreementRequest
 * shows after a failed request; clicking only dismisses that dialog.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class AgreementErrorRetryListener implements View.OnClickListener {
    final ChangeMobBindAgreementRequest request;

    AgreementErrorRetryListener(ChangeMobBindAgreementRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(request.activity.loadingDialog);
    }
}
