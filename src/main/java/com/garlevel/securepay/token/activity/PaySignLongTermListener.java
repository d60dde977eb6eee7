/*
 * Links the long-term check box to the certificate validity field. Checking the box writes the
 * long-term marker text. Unchecking it clears the field only if the field still holds that marker.
 */
package com.garlevel.securepay.token.activity;

import android.widget.CompoundButton;

class PaySignLongTermListener implements CompoundButton.OnCheckedChangeListener {
    final PaySignActivity activity;

    PaySignLongTermListener(PaySignActivity owner) {
        activity = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.certificateInput.setText("长期");
        } else {
            String date = activity.certificateInput.getText()
                    .toString();
            // A date the user typed is kept when the box is unchecked.
            if (date.equalsIgnoreCase("长期")) {
                activity.certificateInput.setText("");
            }
        }
    }
}
