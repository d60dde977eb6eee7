/*
 * Creates, shows and returns message dialogs with up to two buttons, an optional icon and the
 * default dialog title. Each public method ends in createDialog, which wraps the given listeners,
 * adds only buttons whose listener is non-null and shows the dialog before returning it.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.widget.DialogPrimaryButton;
import com.garlevel.securepay.token.widget.DialogSecondaryButton;

public class SimpleDialogFactory {
    public static CustomDialog showConfirm(Context context, String message, View.OnClickListener positive, View.OnClickListener negative) {
        return showDialogWithButtons(
                context,
                message,
                positive,
                TextConstants.textFirstButton,
                negative,
                TextConstants.textSecondButton);
    }

    /**
     * Uses the default labels for both buttons but adds a drawable shown above the message.
     */
    public static CustomDialog showConfirmWithIcon(Context context, String message, View.OnClickListener positive, View.OnClickListener negative, Drawable drawable) {
        return createDialog(context, message, positive, TextConstants.textFirstButton, negative, TextConstants.textSecondButton, drawable);
    }

    public static CustomDialog showDialogWithButtons(Context context, String message, View.OnClickListener positive, String positiveText, View.OnClickListener negative, String negativeText) {
        return createDialog(context, message, positive, positiveText, negative, negativeText, null);
    }

    public static CustomDialog createDialog(Context context, String message, View.OnClickListener positive, String positiveText, View.OnClickListener negative, String negativeText, Drawable drawable) {
        CustomDialog result = new CustomDialog(context);
        // The positive button uses the secondary style and the negative the primary style.
        // Positive is added first, so it sits on the left.
        if (positive != null) {
            result.addButton(
                    new PositiveClickListener(positive),
                    positiveText,
                    new DialogSecondaryButton(context));
        }
        if (negative != null) {
            result.addButton(
                    new NegativeClickListener(negative),
                    negativeText,
                    new DialogPrimaryButton(context));
        }
        // Button layout runs only when at least one listener was given; with neither, no button
        // bar is shown.
        if (negative != null || positive != null) {
            result.showButtons();
        }
        result.addMessage(message, drawable);
        // The dialog is already showing when returned, so callers that call setTitle afterwards
        // replace this default title on a visible dialog.
        result.setTitle(TextConstants.textDialogTitle).show();
        return result;
    }
}
