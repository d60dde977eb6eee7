/*
 * Receives the year and month that the date picker read from its TextView tags.
 */
package com.garlevel.securepay.token.widget.dialog;

public interface OnDateSelectListener {
    void onDateSelected(int year, int month);
}
