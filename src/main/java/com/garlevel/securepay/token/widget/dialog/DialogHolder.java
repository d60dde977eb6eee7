/*
 * Shows a one-button message dialog with an icon and keeps a reference to it, so its cancel
 * listener can close that same dialog.
 */
package com.garlevel.securepay.token.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class DialogHolder {
    CustomDialog dialog = null;

    /**
     * The positive listener is null, so only the negative button appears. The factory's default
     * title is then replaced with errorMsg, and an empty errorMsg hides the title bar.
     */
    public CustomDialog showDialog(Context context, String result, String errorMsg, Drawable drawable) {
        dialog = SimpleDialogFactory
                .showConfirmWithIcon(
                        context,
                        result,
                        null,
                        new DialogHolderCancelClickListener(this),
                        drawable);
        dialog.setTitle(errorMsg);
        return dialog;
    }
}
