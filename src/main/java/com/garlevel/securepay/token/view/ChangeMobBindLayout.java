package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorValues;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.SmsAutoFillEditText;

/**
 * Change of the card's bound mobile (ChangeMobBindActivity): the card, the new number, its SMS code.
 */
public class ChangeMobBindLayout extends LinearLayout {
    public ChangeMobBindLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(ResourceUtil.getColorResource(context, "ll_bg_activity"));
        addView(new TitleBar(context));
        int margin = ResourceUtil.dpToPx(context, LayoutIds.MARGIN_HORIZONTAL);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(margin, margin, margin, margin);
        card.addView(PayLayout.text(context, ControlIds.hintText, ColorValues.colorDarkText));
        TextView tail = PayLayout.text(context, ControlIds.hintButton, ColorValues.colorGrayText);
        tail.setPadding(0, ResourceUtil.dpToPx(context, 4), 0, 0);
        card.addView(tail);
        addView(card);

        LinearLayout phoneRow = PayLayout.row(context, 0, TextConstants.text061);
        phoneRow.addView(PayLayout.input(new InputEditText(context), ControlIds.agreementCheck, TextConstants.text062,
                InputType.TYPE_CLASS_PHONE, 13), PayLayout.weighted());
        addView(phoneRow);
        LinearLayout codeRow = PayLayout.row(context, 0, TextConstants.text005);
        codeRow.addView(PayLayout.input(new SmsAutoFillEditText(context), ControlIds.itemIcon, TextConstants.text006,
                InputType.TYPE_CLASS_NUMBER, 6), PayLayout.weighted());
        Button sendCode = PayLayout.button(context, ControlIds.sendCodeBtn, TextConstants.getCode);
        sendCode.setEnabled(false);
        codeRow.addView(sendCode, new LayoutParams(ResourceUtil.dpToPx(context, 96), LayoutParams.MATCH_PARENT));
        addView(codeRow);

        Button confirm = PayLayout.button(context, ControlIds.confirmBtn, TextConstants.confirm);
        confirm.setEnabled(false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                ResourceUtil.getResponsiveDimen(context, LayoutIds.INPUT_HEIGHT));
        params.setMargins(margin, ResourceUtil.dpToPx(context, 26), margin, 0);
        addView(confirm, params);
    }
}
