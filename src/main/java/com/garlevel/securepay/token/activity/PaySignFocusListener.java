/*
 * Focus handler shared by the card number, holder name and ID number fields. Focusing the card
 * field sets keyboardVisible. Leaving the card field clears keyboardVisible and passes the number
 * to onCardNumberChanged. Leaving the name or ID field saves the raw value, without spaces, into
 * the activity and shows a masked version. Focusing the name or ID field again puts the raw value
 * back for editing.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;
import android.widget.EditText;

import com.garlevel.securepay.token.util.CardInfoHelper;

  class PaySignFocusListener implements View.OnFocusChangeListener {
    final PaySignActivity activity;

    PaySignFocusListener(PaySignActivity owner) {
      activity = owner;
    }

    @Override public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus && v == activity.cardNumberInput) {
        activity.keyboardVisible = true;
      } else if (!hasFocus && v == activity.cardNumberInput) {
        activity.keyboardVisible = false;

        String number = ((EditText) v).getText().toString();
        activity.onCardNumberChanged(number);
      } else if (!hasFocus && v == activity.holderNameInput) {
        // The raw text is read and saved before setText below, because after that call the field
        // holds only the masked form.
        activity.holderName = activity.holderNameInput.getText().toString().replace(" ", "");
        String safeName = CardInfoHelper.maskName(activity.holderName);
        activity.holderNameInput.setText(safeName);
      } else if (!hasFocus && v == activity.idNumberInput) {
        activity.idNumber = activity.idNumberInput.getText().toString().replace(" ", "");
        String safeId = CardInfoHelper.maskIdNumber(activity.idNumber);
        activity.idNumberInput.setText(safeId);
      } else if (hasFocus && v == activity.holderNameInput) {
        activity.holderNameInput.setText(activity.holderName);
      } else if (hasFocus && v == activity.idNumberInput) {
        activity.idNumberInput.setText(activity.idNumber);
      }
    }
  }
