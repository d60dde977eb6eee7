/*
 * Formats the mobile number as it is typed into ChangeMobBindActivity. It strips separators from
 * overlong input, reformats the text with CardNumberFormatter and keeps the cursor in step. Focus
 * moves to the code field once the text reaches length 13, and the send button state is refreshed
 * after every change.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import com.garlevel.securepay.token.util.CardInput;
import com.garlevel.securepay.token.util.CardNumberFormatter;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.SimpleTextWatcher;

class ChangeMobBindTextWatcher extends SimpleTextWatcher {
    final ChangeMobBindActivity activity;

    ChangeMobBindTextWatcher(ChangeMobBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int removedCharCount = 0;
        // Spaces and dashes are stripped only from input longer than 11 characters. For example,
        // "138 1234 5678" (13 characters) becomes 11 digits with removedCharCount 2. Input still
        // longer than 11 after stripping is left untouched and skips every later step.
        if (text.length() > 11) {
            int length = text.length();
            text = text.replaceAll(" ", "");
            text = text.replaceAll("-", "");
            removedCharCount = length - text.length();
            if (text.length() > 11) {
                return;
            }
        }

        // The watcher removes itself while setting the text, because setText would otherwise call
        // afterTextChanged again and recurse.
        activity.mobileInput.removeTextChangedListener(this);
        // The cursor position is reduced by the number of removed separators so it points at the
        // same character in the stripped text.
        CardInput input = new CardInput(text, activity.mobileInput.getSelectionStart() - removedCharCount);
        CardNumberFormatter.formatShortNumber(input);
        activity.mobileInput.setText(input.text);
        activity.mobileInput.setSelection(input.cursor);
        activity.mobileInput.addTextChangedListener(this);

        String phoneNumber = s.toString();
        if (!ResourceUtil.isEmptyString(phoneNumber)
                && s.length() == 13) {
            activity.focusView(activity.codeInput);
        }

        activity.updateSendButton();
    }
}
