/*
 * Builds a payment-style entry form entirely in code: a fixed TitleBar on top, then a ScrollView
 * whose single vertical column stacks a header row, read-only holder and card details, input rows
 * for CVV, expiry, phone and SMS code, an agreement row and a next-step button. The constructor
 * calls the private builders in screen order, and each builder returns one self-contained row that
 * the constructor appends. The class keeps no fields, so the only handles to its children are the
 * ids from ControlIds. Several value TextViews get no text here and show nothing until text is set
 * through those ids. The CVV and expiry rows start GONE and take no space until their layout ids
 * are made visible.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.garlevel.securepay.token.widget.PhoneInputEditText;

/**
 * Form layout with holder and card details, verification code input and agreement row.
 */
public class TokenFormView extends LinearLayout {
    /**
     * Builds the whole hierarchy eagerly, so every child exists and carries its id once the
     * constructor returns; there is no separate setup call. Each addView appends, so reordering
     * these calls reorders the form on screen.
     */
    public TokenFormView(Context context) {
        super(context);
        // Filling the container in both directions gives the vertical layout a bounded height,
        // which the ScrollView below needs so that it scrolls instead of growing past the screen.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        setBackgroundColor(ResourceUtil.getColorResource(context, "ll_bg_activity"));
        // TitleBar is added outside the ScrollView, so it stays fixed while the form scrolls. The
        // header row from buildTitleBar goes inside the scrolling column and moves with the
        // content.
        addView(new TitleBar(context));

        // A ScrollView takes only one direct child, which is why every form row is added to
        // mainContentInnerLayout rather than here.
        ScrollView mainContentLayout = new ScrollView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        mainContentLayout.setLayoutParams(layoutParams);
        mainContentLayout.setScrollBarStyle(8);
        addView(mainContentLayout);

        // WRAP_CONTENT height lets the inner column grow with its rows. The ScrollView scrolls
        // once that height exceeds the space left under the fixed title bar.
        LinearLayout mainContentInnerLayout = new LinearLayout(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        mainContentInnerLayout.setLayoutParams(layoutParams);
        mainContentInnerLayout.setOrientation(VERTICAL);
        mainContentLayout.addView(mainContentInnerLayout);

        mainContentInnerLayout.addView(buildTitleBar(context));

        // The divider is 1dp converted through dpToPx, so it keeps the same physical thickness at
        // any screen density. line2 and line3 repeat the same construction.
        View line = new View(context);
        line.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.dpToPx(context,1)));
        line.setBackgroundColor(Color.parseColor("#d7d7d7"));
        mainContentInnerLayout.addView(line);

        // Section heading for the holder details. The left and top margins are responsive
        // dimensions, the bottom is a fixed 10dp, and there is no right margin because the width
        // only wraps the text.
        TextView holdDes = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_SECTION_TOP),
                0,
                ResourceUtil.dpToPx(context,10));
        holdDes.setLayoutParams(params);
        holdDes.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        holdDes.setText(TextConstants.HOLDER_INFO_TITLE);
        holdDes.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_NORMAL));
        holdDes.setBackgroundDrawable(null);
        // setCompoundDrawablesWithIntrinsicBounds draws the "ll_people" asset at its own size to
        // the left of the text, with the 5dp padding set next between icon and text.
        holdDes.setCompoundDrawablesWithIntrinsicBounds(ResourceUtil.loadDrawableAsset(context, "ll_people"), null, null, null);
        holdDes.setCompoundDrawablePadding(ResourceUtil.dpToPx(context,5));
        holdDes.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_NORMAL));

        mainContentInnerLayout.addView(holdDes);

        View line2 = new View(context);
        line2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.dpToPx(context,1)));
        line2.setBackgroundColor(Color.parseColor("#d7d7d7"));
        mainContentInnerLayout.addView(line2);

        // The three read-only rows share one shape: a weighted label on the left and a value on
        // the right. They differ only in the label text, the value id and, for the card row, a
        // default value.
        mainContentInnerLayout.addView(buildNameRow(context));
        mainContentInnerLayout.addView(buildCardRow(context));
        mainContentInnerLayout.addView(buildPhoneRow(context));

        // Same heading construction as holdDes, with the card icon. The two blocks are separate
        // copies, so a style change has to be made in both to keep the sections alike.
        TextView cardInformationDes = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_SECTION_TOP),
                0,
                ResourceUtil.dpToPx(context,10));
        cardInformationDes.setLayoutParams(params);
        cardInformationDes.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        cardInformationDes.setText(TextConstants.CARD_INFO_TITLE);
        cardInformationDes.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_NORMAL));
        cardInformationDes.setBackgroundDrawable(null);
        cardInformationDes.setCompoundDrawablesWithIntrinsicBounds(ResourceUtil.loadDrawableAsset(context, "ll_card"), null, null, null);
        cardInformationDes.setCompoundDrawablePadding(ResourceUtil.dpToPx(context,5));
        cardInformationDes.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_NORMAL));

        mainContentInnerLayout.addView(cardInformationDes);

        View line3 = new View(context);
        line3.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.dpToPx(context,1)));
        line3.setBackgroundColor(Color.parseColor("#d7d7d7"));
        mainContentInnerLayout.addView(line3);


        mainContentInnerLayout.addView(buildBoldRow(context));
        // MATCH_PARENT width with equal horizontal margins and right gravity lines its text up
        // with the right-aligned values in the rows above. No text is set here; content arrives
        // only through the SUPPORTED_CARDS_TIP id.
        TextView tipOfCardsSupported = new TextView(context);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_HORIZONTAL),0,
                ResourceUtil.getResponsiveDimen(context, LayoutIds.MARGIN_HORIZONTAL),0);
        tipOfCardsSupported.setLayoutParams(params);
        tipOfCardsSupported.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_SECONDARY));
        tipOfCardsSupported.setGravity(Gravity.RIGHT);
        tipOfCardsSupported.setId(ControlIds.SUPPORTED_CARDS_TIP);
        mainContentInnerLayout.addView(tipOfCardsSupported);
        // The CVV row, then the expiry row, sit between the tip and the phone input. Both start
        // GONE, so the phone row follows the tip directly until one of them is shown.
        mainContentInnerLayout.addView(buildHiddenCardInputRow(context));

        mainContentInnerLayout.addView(buildHiddenAmountRow(context));
        mainContentInnerLayout.addView(buildIdNumberRow(context));
        mainContentInnerLayout.addView(buildSmsCodeRow(context));
        mainContentInnerLayout.addView(buildAgreementRow(context));

        // The button height uses INPUT_HEIGHT, the same as the input rows, so it lines up with
        // them. The 20dp bottom margin leaves space under it at the end of the scroll.
        Button nextStep = new Button(context);
        params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.getResponsiveDimen(context,LayoutIds.INPUT_HEIGHT));
        params.setMargins(ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.dpToPx(context,26),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.dpToPx(context,20));
        nextStep.setLayoutParams(params);
        // The same state-drawable code is used for the SMS button, so both buttons share one
        // background. Input rows pass a different code.
        nextStep.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300103));
        nextStep.setTextColor(ResourceUtil.createButtonTextColors(context));
        nextStep.setTextSize(ResourceUtil.getDimenByIndex(context,LayoutIds.TEXT_SIZE_BUTTON));
        nextStep.setText(TextConstants.NEXT_STEP);
        nextStep.setId(ControlIds.NEXT_STEP_BUTTON);
        mainContentInnerLayout.addView(nextStep);
    }

    /**
     * Builds a 60dp white header row with the HEADER_LAYOUT id, holding a label and, right after
     * it, a value. Because neither child is weighted, the value sits directly beside the label
     * rather than at the right edge.
     */
    private View buildTitleBar(Context context) {
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.dpToPx(context,60)));
        titleBar.setBackgroundResource(android.R.color.white);
        titleBar.setOrientation(HORIZONTAL);
        titleBar.setId(ControlIds.HEADER_LAYOUT);

        TextView titleOne = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.setMargins(ResourceUtil.getResponsiveDimen(context, LayoutIds.LABEL_PADDING_LEFT),0,0,0);
        titleOne.setLayoutParams(params);
        // CENTER gravity with MATCH_PARENT height centres the label vertically within the 60dp
        // row.
        titleOne.setGravity(Gravity.CENTER);
        titleOne.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_SECONDARY));
        titleOne.setText(TextConstants.HEADER_LABEL);
        titleOne.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_NORMAL));

        TextView titleTwo = new TextView(context);
        LayoutParams params1 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // the margin is set on the label's params again; the value keeps none
        params.setMargins(ResourceUtil.getResponsiveDimen(context, LayoutIds.LABEL_PADDING_LEFT),0,0,0);
        titleTwo.setLayoutParams(params1);
        titleTwo.setGravity(Gravity.CENTER);
        titleTwo.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        // No text is set on the value; it stays empty until filled through the HEADER_VALUE id.
        titleTwo.setId(ControlIds.HEADER_VALUE);
        titleTwo.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_NORMAL));

        // The order of these two addView calls sets left-to-right order in the horizontal row.
        titleBar.addView(titleOne);
        titleBar.addView(titleTwo);
        return titleBar;
    }

    /**
     * Builds the name row: a secondary-colour label and a primary-colour value. The value starts
     * empty and is reached through NAME_VALUE.
     */
    private View buildNameRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_SECTION_TOP),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL)
                ,0);
        row.setLayoutParams(params);

        row.setOrientation(HORIZONTAL);

        TextView preD = new TextView(context);
        // Width 0 with weight 1 makes the label take whatever width is left after the value is
        // measured, which pushes the value to the right edge. For example, in a 360px row with a
        // 100px value, the label gets 260px.
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        preD.setLayoutParams(params);
        preD.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_SECONDARY));
        preD.setText(TextConstants.NAME_LABEL);

        TextView value = new TextView(context);
        // WRAP_CONTENT keeps the value only as wide as its text, so a longer value shrinks the
        // label's share rather than wrapping first.
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        value.setLayoutParams(params);
        value.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        value.setId(ControlIds.NAME_VALUE);

        row.addView(preD);
        row.addView(value);
        return row;
    }

    /**
     * Builds the card row with the same shape as the name row. Unlike the others, its value starts
     * with CARD_DEFAULT_VALUE, so it shows text before any data is set through CARD_VALUE.
     */
    private View buildCardRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_SECTION_TOP),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL)
                ,0);
        row.setLayoutParams(params);

        row.setOrientation(HORIZONTAL);

        TextView preD = new TextView(context);
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        preD.setLayoutParams(params);
        preD.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_SECONDARY));
        preD.setText(TextConstants.CARD_LABEL);

        TextView value = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        value.setLayoutParams(params);
        value.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        value.setId(ControlIds.CARD_VALUE);
        value.setText(TextConstants.CARD_DEFAULT_VALUE);


        row.addView(preD);
        row.addView(value);
        return row;
    }

    /**
     * Builds the read-only phone display reached through PHONE_VALUE. It is separate from the
     * editable phone field that buildIdNumberRow creates with PHONE_INPUT.
     */
    private View buildPhoneRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_SECTION_TOP),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL)
                ,0);
        row.setLayoutParams(params);

        row.setOrientation(HORIZONTAL);

        TextView preD = new TextView(context);
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        preD.setLayoutParams(params);
        preD.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_SECONDARY));
        preD.setText(TextConstants.PHONE_DISPLAY_LABEL);

        TextView value = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        value.setLayoutParams(params);
        value.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        value.setId(ControlIds.PHONE_VALUE);

        row.addView(preD);
        row.addView(value);
        return row;
    }

    /**
     * Builds a details row whose value is bold. Typeface.defaultFromStyle takes the platform
     * default family in bold, not a bold form of the TextView's current typeface.
     */
    private View buildBoldRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_SECTION_TOP),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL)
                ,0);
        row.setLayoutParams(params);

        row.setOrientation(HORIZONTAL);

        TextView preD = new TextView(context);
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        preD.setLayoutParams(params);
        preD.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_SECONDARY));
        preD.setText(TextConstants.BOLD_ROW_LABEL);

        TextView value = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        value.setLayoutParams(params);
        value.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        value.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        value.setId(ControlIds.BOLD_VALUE);

        row.addView(preD);
        row.addView(value);
        return row;
    }

    /**
     * Builds the expiry-date entry row: a label and an ExpiryDateView inside a bordered container
     * with the EXPIRY_LAYOUT id. The container starts GONE, so the row takes no space until that
     * id is made visible.
     */
    private View buildHiddenAmountRow(Context context) {
        LinearLayout inputLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.getResponsiveDimen(context,LayoutIds.INPUT_HEIGHT));
        params.setMargins(ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_INPUT_TOP),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                0);
        inputLayout.setLayoutParams(params);
        // With setAddStatesFromChildren, the container takes on its children's drawable states
        // such as focus. That lets the container's state background react when the field gains
        // focus, even though the field's own background is removed.
        inputLayout.setAddStatesFromChildren(true);
        inputLayout.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300102));
        inputLayout.setOrientation(HORIZONTAL);
        inputLayout.setVisibility(GONE);
        inputLayout.setId(ControlIds.EXPIRY_LAYOUT);

        TextView text = new TextView(context);
        // A fixed LABEL_WIDTH keeps the input columns of all labelled rows aligned at the same x
        // position, whatever the label text length.
        text.setLayoutParams(new LayoutParams(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_WIDTH),LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_PADDING_LEFT),0,0,0);
        text.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        text.setTextSize(ResourceUtil.getDimenByIndex(context,LayoutIds.TEXT_SIZE_NORMAL));
        text.setText(TextConstants.EXPIRY_LABEL);

        ExpiryDateView input = new ExpiryDateView(context);
        // In a horizontal LinearLayout, a MATCH_PARENT width after a fixed-width label gives the
        // field the rest of the row.
        input.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.setGravity(Gravity.CENTER_VERTICAL);
        input.setTextColor(ResourceUtil.getColorResource(context, "ll_stand_blue_color"));
        // Removing the field's background leaves the container's state drawable as the only
        // border, so focus is shown on the whole row.
        input.setBackgroundDrawable(null);
        input.setTextSize(ResourceUtil.getDimenByIndex(context,LayoutIds.TEXT_SIZE_NORMAL));
        input.setId(ControlIds.EXPIRY_INPUT);

        inputLayout.addView(text);
        inputLayout.addView(input);
        return inputLayout;
    }

    /**
     * Builds the CVV entry row inside a bordered container with the CVV_LAYOUT id, hidden at
     * first. It uses the same label and container layout as the expiry row.
     */
    private View buildHiddenCardInputRow(Context context) {
        LinearLayout inputLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.getResponsiveDimen(context,LayoutIds.INPUT_HEIGHT));
        params.setMargins(ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_INPUT_TOP),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                0);
        inputLayout.setLayoutParams(params);
        inputLayout.setAddStatesFromChildren(true);
        inputLayout.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300102));
        inputLayout.setOrientation(HORIZONTAL);
        inputLayout.setId(ControlIds.CVV_LAYOUT);
        inputLayout.setVisibility(GONE);

        TextView text = new TextView(context);
        text.setLayoutParams(new LayoutParams(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_WIDTH),LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_PADDING_LEFT),0,0,0);
        text.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        text.setTextSize(ResourceUtil.getDimenByIndex(context,LayoutIds.TEXT_SIZE_NORMAL));
        text.setText(TextConstants.CVV_LABEL);

        InputEditText input = new InputEditText(context);
        input.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        input.setBackgroundDrawable(null);
        input.setHint(TextConstants.CVV_HINT);
        // The length filter caps the field at 3 characters; typed or pasted text beyond that is
        // cut off. setFilters sets the whole filter array, so any other filter wanted on this
        // field must be added to this array too.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        input.setSingleLine(true);
        input.setId(ControlIds.CVV_INPUT);
        // TYPE_CLASS_NUMBER brings up a numeric keyboard. setInputType reapplies single-line
        // handling and can replace the transformation method, which is why password masking is set
        // after this line and not before.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Shows each entered digit as a mask character while the underlying text stays the real
        // digits.
        input.setTransformationMethod(PasswordTransformationMethod.getInstance());
        inputLayout.addView(text);
        inputLayout.addView(input);
        return inputLayout;
    }

    /**
     * Builds the editable phone row reached through PHONE_INPUT. It has no container id and no
     * visibility change, so it is always shown.
     */
    private View buildIdNumberRow(Context context) {
        LinearLayout inputLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.getResponsiveDimen(context,LayoutIds.INPUT_HEIGHT));
        params.setMargins(ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_INPUT_TOP),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                0);
        inputLayout.setLayoutParams(params);
        inputLayout.setAddStatesFromChildren(true);
        inputLayout.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300102));
        inputLayout.setOrientation(HORIZONTAL);
        TextView text = new TextView(context);
        text.setLayoutParams(new LayoutParams(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_WIDTH),LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_PADDING_LEFT),0,0,0);
        text.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        text.setTextSize(ResourceUtil.getDimenByIndex(context,LayoutIds.TEXT_SIZE_NORMAL));
        text.setText(TextConstants.PHONE_INPUT_LABEL);

        PhoneInputEditText input = new PhoneInputEditText(context);
        // Width 0 with weight 1 gives the field all the width left after the fixed label, like
        // MATCH_PARENT in the other rows.
        params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        input.setLayoutParams(params);
        input.setBackgroundDrawable(null);
        input.setHint(TextConstants.PHONE_INPUT_HINT);
        // Caps the field at 13 characters. The filter counts every character in the field, not
        // only digits.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        input.setSingleLine(true);
        input.setId(ControlIds.PHONE_INPUT);
        // TYPE_CLASS_PHONE brings up the phone keypad.
        input.setInputType(InputType.TYPE_CLASS_PHONE);
        inputLayout.addView(text);
        inputLayout.addView(input);
        return inputLayout;
    }

    /**
     * Builds a two-level row. An outer horizontal section holds a bordered, weighted block with
     * the label and code field, plus an 88dp send button beside it. Keeping the button outside the
     * bordered block means the focus border wraps only the label and field.
     */
    private View buildSmsCodeRow(Context context) {
        LinearLayout inputSection = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceUtil.getResponsiveDimen(context,LayoutIds.INPUT_HEIGHT));
        params.setMargins(ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_INPUT_TOP),
                ResourceUtil.getResponsiveDimen(context,LayoutIds.MARGIN_HORIZONTAL),
                0);
        inputSection.setLayoutParams(params);
        inputSection.setOrientation(HORIZONTAL);

        LinearLayout inputLayout = new LinearLayout(context);
        // The block is given the same INPUT_HEIGHT as the outer section and the button, so all
        // three line up top and bottom.
        params = new LayoutParams(0, ResourceUtil.getResponsiveDimen(context,LayoutIds.INPUT_HEIGHT));
        params.weight = 1;
        inputLayout.setLayoutParams(params);
        inputLayout.setAddStatesFromChildren(true);
        inputLayout.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300102));
        inputLayout.setOrientation(HORIZONTAL);
        TextView text = new TextView(context);
        text.setLayoutParams(new LayoutParams(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_WIDTH),LayoutParams.MATCH_PARENT));
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setPadding(ResourceUtil.getResponsiveDimen(context,LayoutIds.LABEL_PADDING_LEFT),0,0,0);
        text.setTextColor(Color.parseColor(ColorValues.TEXT_COLOR_PRIMARY));
        text.setTextSize(ResourceUtil.getDimenByIndex(context,LayoutIds.TEXT_SIZE_NORMAL));
        text.setText(TextConstants.SMS_CODE_LABEL);

        InputEditText input = new InputEditText(context);
        params = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        params.weight = 1;
        input.setLayoutParams(params);
        // The 8dp right padding keeps the hint and typed code from running into the block's right
        // edge next to the button.
        input.setPadding(0,0,ResourceUtil.dpToPx(context,8),0);
        input.setBackgroundDrawable(null);
        input.setHint(TextConstants.SMS_CODE_HINT);
        // No input type or length filter is set, so this field accepts any characters of any
        // length on one line.
        input.setSingleLine(true);
        input.setId(ControlIds.SMS_CODE_INPUT);
        inputLayout.addView(text);
        inputLayout.addView(input);

        Button smsCodeButton = new Button(context);
        // The button width is a fixed 88dp while the code block takes the rest. For example, on a
        // 360dp-wide section the block gets 272dp before margins.
        params = new LayoutParams(ResourceUtil.dpToPx(context,88), ResourceUtil.getResponsiveDimen(context,LayoutIds.INPUT_HEIGHT));
        smsCodeButton.setLayoutParams(params);
        smsCodeButton.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300103));
        smsCodeButton.setTextColor(ResourceUtil.createButtonTextColors(context));
        smsCodeButton.setTextSize(ResourceUtil.getDimenByIndex(context,LayoutIds.TEXT_SIZE_NORMAL));
        smsCodeButton.setText(TextConstants.SEND_SMS_CODE);
        smsCodeButton.setId(ControlIds.SMS_CODE_BUTTON);
        // Padding is zeroed so the SEND_SMS_CODE text has the full 88dp to fit, instead of losing
        // space to the button background's default padding.
        smsCodeButton.setPadding(0,0,0,0);

        inputSection.addView(inputLayout);
        inputSection.addView(smsCodeButton);
        return inputSection;
    }

    /**
     * Builds the agreement row from left to right: a checkbox, a description TextView and a
     * link-styled DialogLinkTextView. The margins of the children inside the row are raw pixel
     * values, not dpToPx results.
     */
    private View buildAgreementRow(Context context) {
        LinearLayout agreementLayout = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_SECTION_TOP),
                ResourceUtil.dpToPx(context,LayoutIds.MARGIN_HORIZONTAL)
                ,0);
        agreementLayout.setLayoutParams(params);

        agreementLayout.setOrientation(HORIZONTAL);
        agreementLayout.setVisibility(VISIBLE);

        LLCheckBox checkBox = new LLCheckBox(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(10,0,0,0);
        checkBox.setLayoutParams(params);
        checkBox.setBackgroundDrawable(null);
        // The checkbox state is reached only through AGREEMENT_CHECKBOX; nothing in this class
        // reads it.
        checkBox.setId(ControlIds.AGREEMENT_CHECKBOX);
        agreementLayout.addView(checkBox);

        TextView agreementDescription = new TextView(context);
        params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(20,0,0,0);
        agreementDescription.setLayoutParams(params);
        agreementDescription.setBackgroundDrawable(null);
        agreementDescription.setTextColor(Color.parseColor("#666666"));
        agreementDescription.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_SMALL));
        // No text is set on the description; it stays empty until filled through
        // AGREEMENT_DESCRIPTION.
        agreementDescription.setId(ControlIds.AGREEMENT_DESCRIPTION);
        agreementLayout.addView(agreementDescription);

        DialogLinkTextView agreement = new DialogLinkTextView(context);
        // Width 0 with weight 1 lets the link take the width left after the checkbox and
        // description. Right gravity then places its text at the row's right edge.
        params = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        agreement.setLayoutParams(params);
        agreement.setBackgroundDrawable(null);
        agreement.setTextColor(ResourceUtil.getColorResource(context, "ll_stand_blue_color"));
        agreement.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.TEXT_SIZE_SMALL));
        agreement.setText(TextConstants.AGREEMENT_LINK_TEXT);
        agreement.setGravity(Gravity.RIGHT);
        agreement.setId(ControlIds.AGREEMENT_LINK);
        agreementLayout.addView(agreement);
        return agreementLayout;
    }
}
