/*
 * Forwards a negative-button click to the caller's listener without dismissing the dialog.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

final class NegativeClickListener implements View.OnClickListener {
    final View.OnClickListener listener;

    NegativeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
