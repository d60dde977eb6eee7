/*
 * Click handler in the verify dialog that closes the dialog and opens ChangeMobBindActivity,
 * passing the card built from the current form under the "bankcard" extra.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.view.View;

import com.garlevel.securepay.token.util.ResourceUtil;

class PaySignChangeMobileListener implements View.OnClickListener {
    final PaySignActivity activity;

    PaySignChangeMobileListener(PaySignActivity owner) {
        activity = owner;
    }

    @Override
    public void onClick(View v) {
        ResourceUtil.dismissSafely(activity.verifyDialog);
        Intent intent = new Intent(activity,
                ChangeMobBindActivity.class);
        intent.putExtra("bankcard",
                activity.buildBankCard());
        // The result comes back to the activity's onActivityResult with request code 2.
        activity.startActivityForResult(intent,
                2);
    }
}
