/*
 * Submit button action: checks the entered code and sends it, or shows a toast when the code is
 * invalid.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final SignDialog owner;

    ConfirmClickListener(SignDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.verifyAndSubmit();
    }
}
