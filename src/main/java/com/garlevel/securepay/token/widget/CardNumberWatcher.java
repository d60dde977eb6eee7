/*
 * Reformats a phone or card number field after each edit. Text over 11 characters has its spaces
 * and dashes stripped, and if more than 11 remain the edit is left as typed. Otherwise
 * CardNumberFormatter rewrites the text, and the cursor moves back by the number of separators
 * removed.
 */
package com.garlevel.securepay.token.widget;

import android.text.Editable;

import com.garlevel.securepay.token.util.CardInput;
import com.garlevel.securepay.token.util.CardNumberFormatter;

class CardNumberWatcher extends SimpleTextWatcher {

    final PhoneInputEditText parentView;
    private PhoneInputEditText editText;

    public CardNumberWatcher(PhoneInputEditText parentView, PhoneInputEditText editText) {
        this.parentView = parentView;

        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String originalText = editable.toString();
        int originalLen = 0;
        if (originalText.length() > 11) {
            // strip separators and remember how many characters were removed
            originalLen = originalText.length();
            originalText = originalText.replaceAll(" ", "");
            originalText = originalText.replaceAll("-", "");
            originalLen -= originalText.length();
            if (originalText.length() > 11) {
                return;
            }
        }
        // Detached during setText so that the rewrite does not run this method again, then
        // attached once more.
        editText.removeTextChangedListener(this);

        // Example: "138 0013 800" is 12 characters and strips to 10, so 2 separators were removed
        // and a cursor at 12 becomes 10.
        CardInput input = new CardInput(originalText, editText.getSelectionStart() - originalLen);
        CardNumberFormatter.formatShortNumber(input);
        editText.setText(input.text);

        editText.setSelection(input.cursor);
        editText.addTextChangedListener(this);
    }
}
