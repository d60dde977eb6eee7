/*
 * Confirms a date-picker choice by reading the year and month back from the TextView tags, passing
 * them to the caller's listener and closing the dialog.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.view.View;
import android.widget.TextView;

final class DatePickerConfirmClickListener implements View.OnClickListener {
    final OnDateSelectListener listener;
    final TextView yearView;
    final TextView monthView;
    final CustomDialog dialog;

    DatePickerConfirmClickListener(OnDateSelectListener listener, TextView yearView, TextView monthView, CustomDialog dialog) {
        this.listener = listener;
        this.yearView = yearView;
        this.monthView = monthView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no listener, the click does nothing and the dialog stays open.
        if (listener != null) {
            // The tags are Integers stored by DatePickerHelper, unboxed here into the listener's
            // int parameters.
            listener.onDateSelected((Integer) yearView.getTag(), (Integer) monthView.getTag());
            dialog.dismiss();
        }
    }
}
