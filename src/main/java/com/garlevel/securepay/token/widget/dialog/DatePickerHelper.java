/*
 * Builds and shows a month/year picker in a CustomDialog, keeping the current values as Integer
 * tags on the month and year TextViews so the step methods read numbers instead of parsing text.
 * The arrow views share one DatePickerClickListener, which calls the package-private step methods.
 * The confirm button hands the tags to the caller's OnDateSelectListener.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.view.DatePickerView;
import com.garlevel.securepay.token.widget.DialogPrimaryButton;
import com.garlevel.securepay.token.widget.DialogSecondaryButton;

import java.util.Locale;

public class DatePickerHelper {
    /**
     * Shows the dialog immediately and returns it, so the caller can dismiss it. The cancel button
     * is added first, so it sits to the left of confirm.
     */
    public static Dialog showDatePicker(Context context, int year, int month, OnDateSelectListener listener) {
        CustomDialog dialog = new CustomDialog(context);

        View picker = new DatePickerView(context);
        TextView monthView = (TextView) picker.findViewById(ControlIds.dialogMessage);
        TextView yearView = (TextView) picker.findViewById(ControlIds.yearText);
        setYearText(context, yearView, year);
        setMonthText(context, monthView, month);

        DatePickerClickListener clickListener = new DatePickerClickListener(context, monthView, yearView);
        picker.findViewById(ControlIds.dialogHeading).setOnClickListener(clickListener);
        picker.findViewById(ControlIds.dialogIcon).setOnClickListener(clickListener);
        picker.findViewById(ControlIds.dialogButtons).setOnClickListener(clickListener);
        picker.findViewById(ControlIds.previousYearButton).setOnClickListener(clickListener);

        dialog.addButton(
                new DatePickerDismissClickListener(dialog),
                TextConstants.textFirstButton,
                new DialogSecondaryButton(context));
        dialog.addButton(
                new DatePickerConfirmClickListener(listener, yearView, monthView, dialog),
                TextConstants.textSecondButton,
                new DialogPrimaryButton(context));
        dialog.showButtons().setTitle(TextConstants.textDatePickerTitle).addContent(picker);
        dialog.show();
        return dialog;
    }

    private static void setMonthText(Context context, TextView monthView, int monthValue) {
        monthView.setText(String.format(Locale.getDefault(), TextConstants.textMonthFormat, monthValue));
        // The tag, not the displayed text, is the value the step methods and confirm listener
        // read.
        monthView.setTag(monthValue);
    }

    private static void setYearText(Context context, TextView yearView, int year) {
        yearView.setText("" + year);
        yearView.setTag(year);
    }

    static void previousMonth(Context context, TextView monthView) {
        Integer currentValue = (Integer) monthView.getTag();
        // Steps the month forward with wraparound: 12 becomes 1, and 5 becomes 6. The wrap fires
        // only at exactly 12.
        setMonthText(context, monthView, currentValue == 12 ? 1 : currentValue + 1);
    }

    static void nextMonth(Context context, TextView monthView) {
        Integer currentValue = (Integer) monthView.getTag();
        // Steps the month back with wraparound: 1 becomes 12, and 5 becomes 4.
        setMonthText(context, monthView, currentValue == 1 ? 12 : currentValue - 1);
    }

    static void nextYear(Context context, TextView yearView) {
        Integer currentValue = (Integer) yearView.getTag();
        // Steps the year up, going from exactly 2099 back to 2013; for example, 2050 becomes 2051.
        setYearText(context, yearView, currentValue == 2099 ? 2013 : currentValue + 1);
    }

    static void previousYear(Context context, TextView yearView) {
        Integer currentValue = (Integer) yearView.getTag();
        // Steps the year down, going from exactly 2013 to 2099; a start year outside that span
        // steps without wrapping.
        setYearText(context, yearView, currentValue == 2013 ? 2099 : currentValue - 1);
    }
}
