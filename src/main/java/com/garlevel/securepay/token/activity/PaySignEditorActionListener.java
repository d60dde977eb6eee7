/*
 * Keyboard action handler for the card number field that passes the current text to
 * onCardNumberChanged when the user presses Done or Next.
 */
package com.garlevel.securepay.token.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class PaySignEditorActionListener implements TextView.OnEditorActionListener {
    final PaySignActivity activity;

    PaySignEditorActionListener(PaySignActivity owner) {
        activity = owner;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (EditorInfo.IME_ACTION_DONE == actionId) {
            activity.onCardNumberChanged(v.getText().toString());
            // Done is consumed here; Next returns false below, so the framework still performs its
            // default focus move.
            return true;
        }

        if (EditorInfo.IME_ACTION_NEXT == actionId) {
            activity.onCardNumberChanged(v.getText().toString());
        }

        return false;
    }
}
