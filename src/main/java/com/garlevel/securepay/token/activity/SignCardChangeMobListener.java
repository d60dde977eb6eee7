/*
 * Click handler that closes SignCardActivity's loading dialog and opens ChangeMobBindActivity for
 * the card the activity builds from its current input.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class SignCardChangeMobListener implements View.OnClickListener {
    final SignCardActivity activity;

    SignCardChangeMobListener(SignCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(activity.loadingDialog);
        Intent intent = new Intent(activity, ChangeMobBindActivity.class);
        intent.putExtra("bankcard", activity.buildBankCard());
        // Request code 2 identifies this launch when the activity receives the result, which
        // carries the new number as the bind_mob extra.
        activity.startActivityForResult(intent, 2);
    }
}
