/*
 * Forwards the year and month picked in the date dialog to ExpiryDateView.showDate, which clamps
 * and shows them.
 */
package com.garlevel.securepay.token.widget;

import com.garlevel.securepay.token.widget.dialog.OnDateSelectListener;

class DatePickCallback implements OnDateSelectListener {
    final ExpiryDateView view;

    DatePickCallback(ExpiryDateView view) {
        this.view = view;
    }

    @Override
    public void onDateSelected(int year, int month) {
        view.showDate(year, month);
    }
}
