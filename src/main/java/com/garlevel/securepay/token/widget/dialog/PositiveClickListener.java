/*
 * Forwards a positive-button click to the caller's listener without dismissing the dialog, so the
 * caller must close it itself.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

final class PositiveClickListener implements View.OnClickListener {
    final View.OnClickListener listener;

    PositiveClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
