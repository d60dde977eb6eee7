/*
 * Builds, entirely in code, a white full-width card-payment panel. It is a vertical stack holding
 * a code input row, a hidden tip text, a hidden confirm button and a footer row of two buttons.
 * Sizes come from ResourceUtil.scaleSize applied to LayoutIds entries. Each control gets an id
 * from ControlIds, which is how it can be looked up with findViewById to change its text,
 * visibility or listeners once the panel is attached.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;
import com.garlevel.securepay.token.widget.CellCodeView;

public class CardPayLayout extends FrameLayout {
	public CardPayLayout(Context context) {
		super(context);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.WHITE);
		addView(buildContent(context));
	}

	private View buildContent(Context context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		layout.setOrientation(LinearLayout.VERTICAL);
		// The left and right padding both use the payAgainLayout size and the bottom uses
		// smsCodeField, with no padding at the top.
		layout.setPadding(
				ResourceUtil.scaleSize(context, LayoutIds.payAgainLayout),
				0,
				ResourceUtil.scaleSize(context, LayoutIds.payAgainLayout),
				ResourceUtil.scaleSize(context, LayoutIds.smsCodeField));

		TextView tipText = new TextView(context);
		tipText.setLayoutParams(new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// The tip gets 8 dp of padding above and 18 dp below, converted to pixels by dipToPx.
		tipText.setPadding(0, ResourceUtil.dipToPx(context, 8.0F), 0,
				ResourceUtil.dipToPx(context, 18.0F));
		tipText.setTextColor(Color.parseColor("#333333"));
		tipText.setTextSize(14);
		tipText.setId(ControlIds.tipLayout);
		// GONE means the tip takes no space until code elsewhere makes it visible, so at first the
		// footer sits directly under the input row.
		tipText.setVisibility(View.GONE);
		// The order of these calls sets the top-to-bottom order; tipText is created first but
		// placed second.
		layout.addView(buildInputRow(context));
		layout.addView(tipText);
		layout.addView(buildConfirmButton(context));
		layout.addView(buildButtonRow(context));
		return layout;
	}

	private View buildInputRow(Context context) {
		LinearLayout layout = new LinearLayout(context);
		// The row and the cell view both take their height from bankSelectTitle, so the input
		// fills the row vertically.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT,
				ResourceUtil.scaleSize(context, LayoutIds.bankSelectTitle));
		params.setMargins(0,
				ResourceUtil.scaleSize(context, LayoutIds.smsCodeField), 0, 0);
		layout.setLayoutParams(params);
		// Making the row focusable, including in touch mode, lets the container itself hold focus.
		layout.setFocusable(true);
		layout.setFocusableInTouchMode(true);
		layout.setOrientation(LinearLayout.HORIZONTAL);

		layout.setId(ControlIds.keyboardKey0);
		CellCodeView cellCodeView = new CellCodeView(context);
		// Width 0 with weight 1 makes the CellCodeView take the whole width of the row.
		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0,
				ResourceUtil.scaleSize(context, LayoutIds.bankSelectTitle));
		params1.weight = 1;
		cellCodeView.setLayoutParams(params1);
		cellCodeView.setBackgroundDrawable(ResourceUtil
				.getDrawableByCode(context, 300117));
		cellCodeView.setHint(TextConstants.codeInputHint);
		cellCodeView.setSingleLine();
		cellCodeView.setId(ControlIds.itemIcon);
		layout.addView(cellCodeView);

		return layout;
	}

	private View buildConfirmButton(Context context) {
		Button button = new Button(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				ResourceUtil.scaleSize(context, LayoutIds.cardInputLayout),
				ResourceUtil.scaleSize(context, LayoutIds.bankSelectDivider));
		// The button has a fixed width from cardInputLayout and is centred horizontally within the
		// vertical stack.
		params.gravity = Gravity.CENTER_HORIZONTAL;
		params.setMargins(0, ResourceUtil.scaleSize(context, LayoutIds.smsCodeField),
				0, 0);
		button.setLayoutParams(params);
		button.setBackgroundDrawable(ResourceUtil
				.getDrawableByCode(context, 300103));
		button.setEnabled(true);
		button.setText(TextConstants.confirmText);
		button.setTextColor(ResourceUtil.getButtonTextColor(context));
		button.setTextSize(ResourceUtil.dipToPx(context, LayoutIds.titleBarLabel));
		button.setId(ControlIds.confirmPayButton);
		button.setPadding(0, 0, 0, 0);
		// It starts hidden, so at first only the footer row offers buttons.
		button.setVisibility(View.GONE);
		return button;
	}

	private View buildButtonRow(Context context) {
		LinearLayout layout = new LinearLayout(context);
		LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		// The row gets smsCodeField padding on the left, top and right, and none at the bottom.
		layout.setPadding(ResourceUtil.scaleSize(context, LayoutIds.smsCodeField),
				ResourceUtil.scaleSize(context, LayoutIds.smsCodeField),
				ResourceUtil.scaleSize(context, LayoutIds.smsCodeField), 0);
		layout.setLayoutParams(rowParams);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setId(ControlIds.footerButton);

		Button disabledButton = new Button(context);
		LinearLayout.LayoutParams disabledParams = new LinearLayout.LayoutParams(
				ResourceUtil.scaleSize(context, LayoutIds.cardInputHint),
				ResourceUtil.scaleSize(context, LayoutIds.cardInputField));
		disabledParams.gravity = Gravity.CENTER_HORIZONTAL;
		// Both footer buttons have weight 1, so any width left after their cardInputHint base
		// widths is split equally between them.
		disabledParams.weight = 1;
		// This right margin is the gap between the two footer buttons.
		disabledParams.setMargins(0, 0,
				ResourceUtil.scaleSize(context, LayoutIds.smsCodeField), 0);
		disabledButton.setLayoutParams(disabledParams);
		disabledButton.setBackgroundDrawable(ResourceUtil
				.getDrawableByCode(context, 300103));
		// It is disabled from the start, and this class never enables it.
		disabledButton.setEnabled(false);
		disabledButton.setText(TextConstants.disabledText);
		disabledButton.setTextColor(ResourceUtil.getButtonTextColor(context));
		disabledButton.setTextSize(ResourceUtil.dipToPx(context,
				LayoutIds.titleBarLabel));
		disabledButton.setId(ControlIds.footerText);

		Button confirmButton = new Button(context);
		LinearLayout.LayoutParams confirmParams = new LinearLayout.LayoutParams(
				ResourceUtil.scaleSize(context, LayoutIds.cardInputHint),
				ResourceUtil.scaleSize(context, LayoutIds.cardInputField));
		confirmParams.gravity = Gravity.CENTER_HORIZONTAL;
		confirmParams.weight = 1;
		confirmButton.setLayoutParams(confirmParams);
		confirmButton.setBackgroundDrawable(ResourceUtil
				.getDrawableByCode(context, 300103));
		confirmButton.setText(TextConstants.confirmText);
		confirmButton.setTextColor(ResourceUtil.getButtonTextColor(context));
		confirmButton.setTextSize(ResourceUtil.dipToPx(context,
				LayoutIds.titleBarLabel));
		confirmButton.setId(ControlIds.footerIcon);

		// Buttons are added left to right: the disabled button first, then the confirm button on
		// the right.
		layout.addView(disabledButton);
		layout.addView(confirmButton);
		return layout;
	}

}
