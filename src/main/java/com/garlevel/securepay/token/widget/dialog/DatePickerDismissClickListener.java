/*
 * Closes the date-picker dialog when its cancel button is clicked.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;

final class DatePickerDismissClickListener implements View.OnClickListener {
    final CustomDialog dialog;

    DatePickerDismissClickListener(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
