/*
 * Text watcher on the card number field that reformats the number with spacing. It then either
 * clears the bank list or queries the card by its first ten digits.
 */
package com.garlevel.securepay.token.activity;

import android.text.Editable;

import com.garlevel.securepay.token.util.CardInput;
import com.garlevel.securepay.token.util.CardNumberFormatter;
import com.garlevel.securepay.token.widget.SimpleTextWatcher;

import java.util.ArrayList;

  class PaySignPhoneWatcher extends SimpleTextWatcher {
    final PaySignActivity activity;

    PaySignPhoneWatcher(PaySignActivity owner) {
      activity = owner;
    }

    @Override public void afterTextChanged(Editable s) {
      // Detached while reformatting so setText does not trigger this watcher again.
      activity.cardNumberInput.removeTextChangedListener(this);
      // The formatter updates both the text and the cursor, and the cursor is restored after
      // setText.
      CardInput input = new CardInput(s.toString(), activity.cardNumberInput.getSelectionStart());
      CardNumberFormatter.formatCardNumber(input);
      activity.cardNumberInput.setText(input.text);
      activity.cardNumberInput.setSelection(input.cursor);
      activity.cardNumberInput.addTextChangedListener(this);
      String number = input.text;
      // Spaces are removed before counting. For example, "6222 0212 3456" becomes 12 digits and
      // queries "6222021234". With fewer than 10 digits, the list is emptied and the activity
      // reset.
      number = number.replaceAll(" ", "");
      if (number.length() < 10) {
        activity.bankItems = new ArrayList<>();
        activity.resetState();
      }
      if (number.length() >= 10) {
        String token = number.substring(0, 10);
        activity.queryCard(token);
      }
    }
  }
