package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ColorValues;
import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.DialogLinkTextView;
import com.garlevel.securepay.token.widget.ExpiryDateView;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.LLCheckBox;

/**
 * Card payment page (PaySignActivity): amount, card number, the holder's details the bank asks for
 * (shown by the activity once the card is known), then SMS code, agreement and pay button.
 */
public class PayLayout extends LinearLayout {
    public PayLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setId(ControlIds.backButton);
        setBackgroundColor(ResourceUtil.getColorResource(context, "ll_bg_activity"));
        addView(new TitleBar(context));
        ScrollView scroll = new ScrollView(context);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(VERTICAL);
        content.setPadding(0, 0, 0, ResourceUtil.dpToPx(context, 20));
        scroll.addView(content);

        LinearLayout amountRow = new LinearLayout(context);
        amountRow.setBackgroundColor(Color.WHITE);
        amountRow.setGravity(Gravity.CENTER_VERTICAL);
        int margin = ResourceUtil.dpToPx(context, LayoutIds.MARGIN_HORIZONTAL);
        amountRow.setPadding(margin, margin, margin, margin);
        amountRow.addView(text(context, ControlIds.closeButton, ColorValues.colorDarkText), weighted());
        amountRow.addView(text(context, ControlIds.contentLayout, ColorValues.colorRed));
        content.addView(amountRow);
        TextView cardType = text(context, ControlIds.cardTypeText, ColorValues.colorGrayText);
        cardType.setPadding(margin, ResourceUtil.dpToPx(context, 8), margin, 0);
        content.addView(cardType);

        LinearLayout cardRow = row(context, 0, TextConstants.text022);
        EditText cardInput = input(new InputEditText(context), ControlIds.scrollLayout, TextConstants.text023,
                InputType.TYPE_CLASS_PHONE, 23);
        cardInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        cardRow.addView(cardInput, weighted());
        cardRow.addView(icon(context, ControlIds.smsButton));
        content.addView(cardRow);

        LinearLayout bankBlock = new LinearLayout(context);
        bankBlock.setId(ControlIds.cardNumberInput);
        bankBlock.setPadding(margin, ResourceUtil.dpToPx(context, 8), margin, 0);
        bankBlock.setVisibility(GONE);
        bankBlock.addView(text(context, ControlIds.bankIcon, ColorValues.colorDarkText));
        content.addView(bankBlock);
        TextView supportBank = text(context, ControlIds.supportBankLink, ColorValues.colorLink);
        supportBank.setGravity(Gravity.RIGHT);
        supportBank.setPadding(margin, ResourceUtil.dpToPx(context, 8), margin, 0);
        content.addView(supportBank, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout infoPanel = section(context, ControlIds.cvvInput);
        LinearLayout nameRow = row(context, ControlIds.phoneInput, TextConstants.text020);
        nameRow.addView(input(new InputEditText(context), ControlIds.smsInput, TextConstants.text021,
                InputType.TYPE_CLASS_TEXT, 20), weighted());
        nameRow.addView(icon(context, ControlIds.cancelButton));
        infoPanel.addView(nameRow);
        LinearLayout idRow = row(context, ControlIds.idRow, TextConstants.text014);
        idRow.addView(input(new InputEditText(context), ControlIds.confirmButton, TextConstants.text015,
                InputType.TYPE_CLASS_TEXT, 18), weighted());
        idRow.addView(icon(context, ControlIds.validityToggleIcon));
        infoPanel.addView(idRow);
        LinearLayout certificateRow = row(context, ControlIds.certificateLayout, TextConstants.text016);
        certificateRow.addView(input(new InputEditText(context), ControlIds.certificateInput, TextConstants.text017,
                InputType.TYPE_CLASS_NUMBER, 8), weighted());
        LLCheckBox longTerm = new LLCheckBox(context);
        longTerm.setId(ControlIds.longTermCheckBox);
        longTerm.setText(TextConstants.text018);
        certificateRow.addView(longTerm);
        certificateRow.addView(icon(context, ControlIds.serviceHelpIcon));
        infoPanel.addView(certificateRow);
        LinearLayout validDateRow = row(context, ControlIds.errorText, TextConstants.validity);
        ExpiryDateView validDate = new ExpiryDateView(context);
        validDate.setId(ControlIds.progressBar);
        validDate.setGravity(Gravity.CENTER_VERTICAL);
        validDate.setTextColor(ResourceUtil.getColorResource(context, "ll_stand_blue_color"));
        validDateRow.addView(validDate, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        validDateRow.addView(icon(context, ControlIds.creditTimeHelpIcon));
        infoPanel.addView(validDateRow);
        LinearLayout cvv2Row = row(context, ControlIds.emptyView, TextConstants.cvv2);
        EditText cvv2 = input(new InputEditText(context), ControlIds.listView, TextConstants.cvvHint,
                InputType.TYPE_CLASS_NUMBER, 3);
        cvv2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        cvv2Row.addView(cvv2, weighted());
        cvv2Row.addView(icon(context, ControlIds.cvv2HelpIcon));
        infoPanel.addView(cvv2Row);
        LinearLayout phoneRow = row(context, ControlIds.phoneRow, TextConstants.text061);
        phoneRow.addView(input(new InputEditText(context), ControlIds.agreementCheck, TextConstants.text062,
                InputType.TYPE_CLASS_PHONE, 11), weighted());
        infoPanel.addView(phoneRow);
        content.addView(infoPanel);

        LinearLayout paymentPanel = section(context, ControlIds.paymentPanel);
        LinearLayout codeRow = row(context, 0, TextConstants.text005);
        codeRow.addView(input(new InputEditText(context), ControlIds.itemIcon, TextConstants.text006,
                InputType.TYPE_CLASS_NUMBER, 6), weighted());
        Button sendCode = button(context, ControlIds.confirmPayButton, TextConstants.getCode);
        codeRow.addView(sendCode, new LayoutParams(ResourceUtil.dpToPx(context, 96), LayoutParams.MATCH_PARENT));
        paymentPanel.addView(codeRow);
        DialogLinkTextView smsHelp = new DialogLinkTextView(context);
        smsHelp.setId(ControlIds.idHint);
        smsHelp.setGravity(Gravity.RIGHT);
        smsHelp.setPadding(margin, ResourceUtil.dpToPx(context, 8), margin, 0);
        paymentPanel.addView(smsHelp, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout agreementRow = new LinearLayout(context);
        agreementRow.setGravity(Gravity.CENTER_VERTICAL);
        agreementRow.setPadding(margin, ResourceUtil.dpToPx(context, LayoutIds.MARGIN_SECTION_TOP), margin, 0);
        LLCheckBox agree = new LLCheckBox(context);
        agree.setId(ControlIds.agreementText);
        agreementRow.addView(agree);
        agreementRow.addView(text(context, ControlIds.agreementLink, ColorValues.colorGrayText));
        paymentPanel.addView(agreementRow);
        Button pay = button(context, ControlIds.applyPayButton, TextConstants.text030);
        LayoutParams payParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                ResourceUtil.getResponsiveDimen(context, LayoutIds.INPUT_HEIGHT));
        payParams.setMargins(margin, ResourceUtil.dpToPx(context, 26), margin, 0);
        paymentPanel.addView(pay, payParams);
        content.addView(paymentPanel);
    }

    static LayoutParams weighted() {
        return new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    }

    static TextView text(Context context, int id, String color) {
        TextView text = new TextView(context);
        if (id != 0) {
            text.setId(id);
        }
        text.setTextColor(Color.parseColor(color));
        text.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_NORMAL));
        return text;
    }

    /** Hidden block of rows, shown by the activity. */
    static LinearLayout section(Context context, int id) {
        LinearLayout section = new LinearLayout(context);
        section.setOrientation(VERTICAL);
        section.setId(id);
        section.setVisibility(GONE);
        return section;
    }

    /** Bordered input row starting with its label. */
    static LinearLayout row(Context context, int id, String label) {
        LinearLayout row = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                ResourceUtil.getResponsiveDimen(context, LayoutIds.INPUT_HEIGHT));
        int margin = ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_HORIZONTAL);
        params.setMargins(margin, ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_INPUT_TOP), margin, 0);
        row.setLayoutParams(params);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setAddStatesFromChildren(true);
        row.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300102));
        if (id != 0) {
            row.setId(id);
        }
        TextView text = PayLayout.text(context, 0, ColorValues.TEXT_COLOR_PRIMARY);
        text.setText(label);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(ResourceUtil.getResponsiveDimen(context, LayoutIds.LABEL_PADDING_LEFT), 0, 0, 0);
        row.addView(text, new LayoutParams(ResourceUtil.getResponsiveDimen(context, LayoutIds.LABEL_WIDTH),
                LayoutParams.MATCH_PARENT));
        return row;
    }

    static <T extends EditText> T input(T input, int id, String hint, int inputType, int maxLength) {
        input.setId(id);
        input.setHint(hint);
        input.setInputType(inputType);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        input.setBackgroundDrawable(null);
        input.setTextSize(ResourceUtil.getDimenByIndex(input.getContext(), LayoutIds.TEXT_SIZE_NORMAL));
        return input;
    }

    static Button button(Context context, int id, String text) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        button.setPadding(0, 0, 0, 0);
        button.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300103));
        button.setTextColor(ResourceUtil.createButtonTextColors(context));
        button.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_BUTTON));
        return button;
    }

    private static View icon(Context context, int id) {
        ImageView icon = new ImageView(context);
        icon.setId(id);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setImageDrawable(ResourceUtil.createStateDrawable(context, 300104));
        icon.setLayoutParams(new LayoutParams(ResourceUtil.dpToPx(context, 40), LayoutParams.MATCH_PARENT));
        return icon;
    }
}
