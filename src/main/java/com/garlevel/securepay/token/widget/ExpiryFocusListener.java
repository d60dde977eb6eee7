/*
 * Opens the expiry view's date picker on every focus change, whether focus is gained or lost.
 */
package com.garlevel.securepay.token.widget;

import android.view.View;

class ExpiryFocusListener implements View.OnFocusChangeListener {
    final ExpiryDateView view;

    ExpiryFocusListener(ExpiryDateView view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        this.view.showDatePicker();
    }
}
