/*
 * Text watcher that re-evaluates ChangeMobBindActivity's confirm button after every edit of the
 * text it watches.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import com.garlevel.securepay.token.widget.SimpleTextWatcher;

class ChangeMobBindCheckTextWatcher extends SimpleTextWatcher {
    final ChangeMobBindActivity activity;

    ChangeMobBindCheckTextWatcher(ChangeMobBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateConfirmButton();
    }
}
