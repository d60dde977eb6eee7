package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.widget.Button;

import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.util.ResourceUtil;

/**
 * Highlighted button of the dialogs' button bar (the bar gives it its layout).
 */
public class DialogPrimaryButton extends Button {
    public DialogPrimaryButton(Context context) {
        super(context);
        setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300106));
        setTextColor(ResourceUtil.getColorResource(context, "ll_dialog_btn_bright"));
        setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.titleBarLabel));
    }
}
