/*
 * A text view holding a card expiry month and year. A click or a focus change asks for a date
 * picker seeded from the value shown. The picked date returns through DatePickCallback to
 * showDate, which raises past dates to the current month. The getters parse the shown text back
 * into parts.
 */
package com.garlevel.securepay.token.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.widget.dialog.DatePickerHelper;

import java.util.Calendar;
import java.util.Locale;

public class ExpiryDateView extends TextView implements View.OnClickListener {

    private final Calendar calendar = Calendar.getInstance();
    private Context context;
    private Dialog dialog;

    public ExpiryDateView(Context context) {
        super(context);
        this.context = context;
        initListeners();
    }

    private void initListeners() {
        setOnFocusChangeListener(new ExpiryFocusListener(this));
        addTextChangedListener(new EmptyTextWatcher(this));
        setOnClickListener(this);
    }

    /**
     * Two-digit padding for months: 3 gives "03", while 11 stays "11".
     */
    public String pad(int i) {
        if (i < 10) {
            return "0" + i;
        }
        return i + "";
    }

    @Override
    public void onClick(View view) {
        showDatePicker();
    }

    public void showDatePicker() {
        if (context != null) {
            // Skipped while a picker is already showing, since a click and a focus change can both
            // call this.
            if (dialog == null || !dialog.isShowing()) {
                int year = getYear();
                int month = getMonth();
                dialog = DatePickerHelper.showDatePicker(context, year, month,
                    new DatePickCallback(this));
            }
        }
    }

    public void showDate(int year, int month) {
        String mon = pad(month);
        String y = year + "";
        String currentMonth = pad(calendar.get(Calendar.MONTH) + 1);
        String currentYear = calendar.get(Calendar.YEAR) + "";
        String sb1 = y + mon;
        String sb2 = currentYear + currentMonth;
        // Both numbers are the year followed by a two-digit month, so numeric order matches
        // calendar order. A month before the current one is replaced by the current month and
        // year.
        if (Integer.parseInt(sb1) < Integer.parseInt(sb2)) {
            mon = currentMonth;
            y = currentYear;
        }
        String format = String.format(Locale.getDefault(), TextConstants.expiryDateFormat, mon, y);
        this.setText(format);
    }

    public String getDigits() {
        CharSequence text = this.getText();
        if (text != null && text.length() >= 0) {
            return text.toString().replace(" ", "");
        }
        return null;
    }

    public int getMonth() {
        String digits = getDigits();
        return Integer.parseInt(digits.substring(0, digits.indexOf("月")));
    }

    public String getValidString() {
        String digits = getDigits();
        // Takes the two characters before the last one, then the first two, so a text shaped
        // "MM月YYYYx" gives "YYMM".
        return digits.substring(digits.length() - 3, digits.length() - 1) + digits.substring(0, 2);
    }

    public int getYear() {
        String digits = getDigits();
        // The year is the four characters before the last character of the text with spaces
        // removed.
        return Integer.parseInt(digits.substring(digits.length() - 5, digits.length() - 1));
    }
}
