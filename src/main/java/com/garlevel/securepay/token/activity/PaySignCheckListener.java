/*
 * Mirrors the agreement check box into the activity's agreementAccepted flag on every change, so
 * the flag follows the box's checked state.
 */
package com.garlevel.securepay.token.activity;

import android.widget.CompoundButton;

class PaySignCheckListener implements CompoundButton.OnCheckedChangeListener {
    final PaySignActivity activity;

    PaySignCheckListener(PaySignActivity owner) {
        activity = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.agreementAccepted = isChecked;
    }
}
