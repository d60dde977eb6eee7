/*
 * Routes clicks from the four date-picker arrow views to the matching DatePickerHelper step, based
 * on the clicked view's id. The month and year TextViews it holds are the ones whose tags store
 * the current values.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;

final class DatePickerClickListener implements View.OnClickListener {
    final Context context;
    final TextView monthView;
    final TextView yearView;

    DatePickerClickListener(Context context, TextView monthView, TextView yearView) {
        this.context = context;
        this.monthView = monthView;
        this.yearView = yearView;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Each id maps to one helper call as written; clicks on other ids are ignored.
        if (id == ControlIds.dialogHeading) {
            DatePickerHelper.previousMonth(context, monthView);
        } else if (id == ControlIds.dialogIcon) {
            DatePickerHelper.nextMonth(context, monthView);
        } else if (id == ControlIds.dialogButtons) {
            DatePickerHelper.nextYear(context, yearView);
        } else if (id == ControlIds.previousYearButton) {
            DatePickerHelper.previousYear(context, yearView);
        }
    }
}
