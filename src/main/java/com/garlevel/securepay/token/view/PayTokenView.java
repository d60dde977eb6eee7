/*
 * Builds, entirely in code, a white payment panel that stacks a title, a selection row, a code
 * entry row, a hidden tip line, a hidden resend button, a two-button action row and a hidden
 * submit button from top to bottom. The constructor calls createContentView, which calls the row
 * and button builders in the exact order their views should appear. Sizes come from ResourceUtil
 * lookups keyed by LayoutIds, and most controls get an id from ControlIds so they can be found
 * later. No fields hold the views, so all later changes to text, visibility or enabled state have
 * to go through those ids.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.CellCodeView;

public class PayTokenView extends FrameLayout {

    /**
     * Everything is built here, so the same Context is used for every child view and every
     * resource lookup.
     */
    public PayTokenView(Context context) {
        super(context);
        
        // Full width and wrap-content height make the panel as tall as the controls that are
        // visible. GONE children take no space at all.
        setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        setBackgroundColor(Color.WHITE);
        
        // This is the only direct child of the frame. The whole visible layout lives inside it.
        addView(createContentView(context));
    }
    /**
     * The order of the addView calls at the end sets the on-screen order. Moving a call moves that
     * control up or down the stack.
     */
    private View createContentView(Context ctx) {
        LinearLayout contentContainer = new LinearLayout(ctx);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentContainer.setLayoutParams(contentParams);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        // Left and right padding both use payAgainLayout and the top padding is zero. The bottom
        // padding uses smsCodeField, the same spacing that separates the rows.
        contentContainer.setPadding(ResourceUtil.getResponsiveDimen(ctx, LayoutIds.payAgainLayout),
                0, 
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.payAgainLayout),
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.smsCodeField));
        
        TextView titleTextView = new TextView(ctx);
        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The 8dp top margin supplies the top spacing that the container's zero top padding leaves
        // out.
        titleLayoutParams.setMargins(0, ResourceUtil.dpToPx(ctx, 8), 0, 0);
        titleLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        
        titleTextView.setLayoutParams(titleLayoutParams);
        // Together with setSingleLine, this cuts a long title off with a trailing ellipsis instead
        // of wrapping it onto a second line.
        titleTextView.setEllipsize(TextUtils.TruncateAt.END);
        titleTextView.setSingleLine();
        titleTextView.setTextColor(Color.parseColor("#333333"));
        titleTextView.setTextSize(18.0f);
        // No text is set here, so the title stays empty until something fills it by id.
        titleTextView.setId(ControlIds.titleText);
        
        TextView tipMessageTextView = new TextView(ctx);
        LinearLayout.LayoutParams msgLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tipMessageTextView.setLayoutParams(msgLayoutParams);
        // The tip's spacing is padding, not margins: 8dp above and 18dp below.
        tipMessageTextView.setPadding(0,ResourceUtil.dpToPx(ctx, 8), 0, ResourceUtil.dpToPx(ctx, 18));
        tipMessageTextView.setTextColor(Color.parseColor("#333333"));
        tipMessageTextView.setTextSize(14.0f);
        tipMessageTextView.setId(ControlIds.tipLayout);
        // The tip starts GONE, so the resend button sits directly under the code row until the tip
        // is shown.
        tipMessageTextView.setVisibility(View.GONE);
        
        contentContainer.addView(titleTextView);
        contentContainer.addView(createSelectRow(ctx));
        contentContainer.addView(createCodeInputRow(ctx));
        contentContainer.addView(tipMessageTextView);
        contentContainer.addView(createResendButton(ctx));
        contentContainer.addView(createActionRow(ctx));
        contentContainer.addView(createSubmitButton(ctx));
        
        return contentContainer;
    }
    
    
    /**
     * Builds a horizontal, tappable-looking row whose height comes from bankSelectTitle, the same
     * height the code input row uses. Its top margin comes from smsCodeField, like the other rows.
     */
    private View createSelectRow(Context ctx) {
        LinearLayout linearLayout = new LinearLayout(ctx);
        LinearLayout.LayoutParams actionLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.bankSelectTitle));
        actionLayoutParams.setMargins(0, ResourceUtil.getResponsiveDimen(ctx, LayoutIds.smsCodeField), 0, 0);
        linearLayout.setLayoutParams(actionLayoutParams);
        // The row's background comes from a state drawable chosen by a numeric key. The same call
        // supplies the arrow image and the button backgrounds further down.
        linearLayout.setBackgroundDrawable(ResourceUtil.createStateDrawable(ctx, 300102));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setId(ControlIds.cardNumberHint);
        
        TextView selectTextView = new TextView(ctx);
        LinearLayout.LayoutParams footerLayoutParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerLayoutParams.weight = 1.0f;
        footerLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        selectTextView.setLayoutParams(footerLayoutParams);
        // Removing the text view's own background lets the row's state drawable show behind it.
        selectTextView.setBackgroundDrawable(null);
        selectTextView.setPadding(ResourceUtil.dpToPx(ctx, 8), 0, 0, 0);
        // The text color is fetched by resource name rather than by a compiled color constant.
        selectTextView.setTextColor(ResourceUtil.getColorResource(ctx, "ll_stand_blue_color"));
        selectTextView.setTextSize(16.0f);
        selectTextView.setId(ControlIds.expiryInput);
        
        ImageView arrowImageView = new ImageView(ctx);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ResourceUtil.dpToPx(ctx, 20.0f));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        arrowImageView.setLayoutParams(layoutParams);
        arrowImageView.setPadding(0, 0, ResourceUtil.dpToPx(ctx, 8.0f), 0);
        arrowImageView.setImageDrawable(ResourceUtil.createStateDrawable(ctx, 300105));
        
        linearLayout.addView(selectTextView);
        linearLayout.addView(arrowImageView);
        return linearLayout;
    }
    
    
    /**
     * Builds the code entry row, holding a code field and a get-code button. Both share the
     * bankSelectTitle height so they line up.
     */
    private View createCodeInputRow(Context ctx) {
        LinearLayout inputRowContainer = new LinearLayout(ctx);
        LinearLayout.LayoutParams rowLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ResourceUtil.getResponsiveDimen(ctx, LayoutIds.bankSelectTitle));
        rowLayoutParams.setMargins(0, ResourceUtil.getResponsiveDimen(ctx,LayoutIds.smsCodeField), 0, 0);
        inputRowContainer.setLayoutParams(rowLayoutParams);
        // The container itself can take focus, including in touch mode, so focus can rest on the
        // row rather than only on the field inside it.
        inputRowContainer.setFocusable(true);
        inputRowContainer.setFocusableInTouchMode(true);
        inputRowContainer.setOrientation(LinearLayout.HORIZONTAL);
        inputRowContainer.setId(ControlIds.keyboardKey0);
        
        CellCodeView codeInputView = new CellCodeView(ctx);
        LinearLayout.LayoutParams codeLayoutParams = new LinearLayout.LayoutParams(
                0,ResourceUtil.getResponsiveDimen(ctx, LayoutIds.bankSelectTitle));
        codeLayoutParams.weight = 1.0f;
        codeInputView.setLayoutParams(codeLayoutParams);
        codeInputView.setBackgroundDrawable(ResourceUtil.createStateDrawable(ctx, 300117));
        codeInputView.setHint(TextConstants.text008);
        codeInputView.setSingleLine();
        codeInputView.setId(ControlIds.itemIcon);
        
        Button getCodeButton = new Button(ctx);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.cardInputHint), 
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.bankSelectTitle));
        buttonLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        getCodeButton.setLayoutParams(buttonLayoutParams);
        getCodeButton.setPadding(ResourceUtil.dpToPx(ctx, 8), 0, ResourceUtil.dpToPx(ctx, 8), 0);
        getCodeButton.setBackgroundDrawable(ResourceUtil.createStateDrawable(ctx, 300103));
        getCodeButton.setText(TextConstants.getCodeText);
        getCodeButton.setTextColor(ResourceUtil.createButtonTextColors(ctx));
        getCodeButton.setTextSize(ResourceUtil.getDimenByIndex(ctx, LayoutIds.titleBarLabel));
        getCodeButton.setId(ControlIds.tipMessage);
        // Starts hidden, so the row shows only the code field until something makes this button
        // visible by its id.
        getCodeButton.setVisibility(View.GONE); 
        
        inputRowContainer.addView(codeInputView);
        inputRowContainer.addView(getCodeButton);
        return inputRowContainer;
    }
    
    /**
     * Builds a centered resend button with a fixed size taken from cardInputLayout and
     * bankSelectDivider. It starts hidden.
     */
    private View createResendButton(Context ctx) {
        Button resendButton = new Button(ctx);
        LinearLayout.LayoutParams btnLayoutParams = new LinearLayout.LayoutParams(
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.cardInputLayout), 
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.bankSelectDivider));
        btnLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        btnLayoutParams.setMargins(0, ResourceUtil.getResponsiveDimen(ctx,LayoutIds.smsCodeField), 0, 0);
        
        resendButton.setLayoutParams(btnLayoutParams);
        resendButton.setBackgroundDrawable(ResourceUtil.createStateDrawable(ctx, 300103));
        resendButton.setEnabled(true);
        resendButton.setText(TextConstants.resendText);
        resendButton.setTextColor(ResourceUtil.createButtonTextColors(ctx));
        resendButton.setTextSize(ResourceUtil.getDimenByIndex(ctx, LayoutIds.titleBarLabel));
        resendButton.setId(ControlIds.resendButton);
        // Zero padding leaves the whole fixed height for the label, so the text is not clipped.
        resendButton.setPadding(0, 0, 0, 0);
        resendButton.setVisibility(View.GONE); 
        
        return resendButton;
    }
    
    /**
     * Builds the submit button. It spans the full width with the same height as the resend button
     * and starts GONE.
     */
    private View createSubmitButton(Context ctx) {
        Button submitButton = new Button(ctx);
        LinearLayout.LayoutParams submitLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.bankSelectDivider));
        submitLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        submitLayoutParams.setMargins(0, ResourceUtil.getResponsiveDimen(ctx,LayoutIds.smsCodeField), 0, 0);
        
        submitButton.setLayoutParams(submitLayoutParams);
        submitButton.setBackgroundDrawable(ResourceUtil.createStateDrawable(ctx, 300103));
        // The button is enabled from the start, but it stays invisible until its visibility is
        // changed by id.
        submitButton.setEnabled(true);
        submitButton.setText(TextConstants.text030);
        submitButton.setTextColor(ResourceUtil.createButtonTextColors(ctx));
        submitButton.setTextSize(ResourceUtil.getDimenByIndex(ctx, LayoutIds.titleBarLabel));
        submitButton.setId(ControlIds.keyboardKey9);
        submitButton.setPadding(0, 0, 0, 0);
        submitButton.setVisibility(View.GONE); 
        
        return submitButton;
    }
    
    /**
     * Builds a row of two side-by-side buttons that are both visible from the start.
     */
    private View createActionRow(Context ctx) {
        LinearLayout actionRowContainer = new LinearLayout(ctx);
        FrameLayout.LayoutParams rowLayoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Padding on the left, top and right uses smsCodeField, with nothing at the bottom. The
        // outer container's bottom padding already provides the last gap.
        actionRowContainer.setPadding(ResourceUtil.getResponsiveDimen(ctx, LayoutIds.smsCodeField), 
                ResourceUtil.getResponsiveDimen(ctx,LayoutIds.smsCodeField), 
                ResourceUtil.getResponsiveDimen(ctx,LayoutIds.smsCodeField), 
                0);
        actionRowContainer.setLayoutParams(rowLayoutParams);
        actionRowContainer.setOrientation(LinearLayout.HORIZONTAL);
        actionRowContainer.setId(ControlIds.footerButton);
        
        Button leftActionButton = new Button(ctx);
        LinearLayout.LayoutParams leftBtnLayoutParams = new LinearLayout.LayoutParams(
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.cardInputHint), 
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.cardInputField));
        leftBtnLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // Both buttons have the same base width and weight 1, so leftover space is split evenly.
        // For example, with 500px inner width, 200px base widths and a 20px gap, the remaining
        // 80px gives each button 40px more, making each 240px.
        leftBtnLayoutParams.weight = 1.0f;
        // Only the left button has a right margin, which creates a single gap between the two
        // buttons.
        leftBtnLayoutParams.setMargins(0, 0, ResourceUtil.getResponsiveDimen(ctx,LayoutIds.smsCodeField), 0);
        leftActionButton.setLayoutParams(leftBtnLayoutParams);
        leftActionButton.setBackgroundDrawable(ResourceUtil.createStateDrawable(ctx, 300103));
        // The left button starts disabled, while the right one keeps the default enabled state.
        // The left one has to be enabled by id before it can be tapped.
        leftActionButton.setEnabled(false);
        leftActionButton.setText(TextConstants.payText);
        leftActionButton.setTextColor(ResourceUtil.createButtonTextColors(ctx));
        leftActionButton.setTextSize(ResourceUtil.getDimenByIndex(ctx, LayoutIds.titleBarLabel));
        leftActionButton.setId(ControlIds.footerText);
        
        Button rightActionButton = new Button(ctx);
        LinearLayout.LayoutParams rightBtnLayoutParams = new LinearLayout.LayoutParams(
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.cardInputHint), 
                ResourceUtil.getResponsiveDimen(ctx, LayoutIds.cardInputField));
        rightBtnLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        rightBtnLayoutParams.weight = 1.0f;
        rightActionButton.setLayoutParams(rightBtnLayoutParams);
        rightActionButton.setBackgroundDrawable(ResourceUtil.createStateDrawable(ctx, 300103));
        // The right button reuses resendText, so its label matches the hidden resend button's
        // label.
        rightActionButton.setText(TextConstants.resendText);
        rightActionButton.setTextColor(ResourceUtil.createButtonTextColors(ctx));
        rightActionButton.setTextSize(ResourceUtil.getDimenByIndex(ctx, LayoutIds.titleBarLabel));
        rightActionButton.setId(ControlIds.footerIcon);
        
        actionRowContainer.addView(leftActionButton);
        actionRowContainer.addView(rightActionButton);
        return actionRowContainer;
    }

}
