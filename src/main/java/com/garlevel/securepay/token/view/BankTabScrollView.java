/*
 * Builds a horizontally scrolling strip, 60 dp tall on a light gray background. Its one child is a
 * horizontal LinearLayout with two groups: a bank-info group of three placeholder labels and an
 * action group holding one red button. The constructor calls createContentLayout, which builds the
 * info group first and the action group second, so the info group comes first from the left.
 * HorizontalScrollView accepts only one direct child, which is why both groups are wrapped in a
 * single LinearLayout. Every view gets a ControlIds id so other code can look it up.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;

public class BankTabScrollView extends HorizontalScrollView {
    public BankTabScrollView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-2, ResourceUtil.dpToPx(context, 60.0f)));
        setBackgroundColor(Color.parseColor("#eff1f3"));
        setId(ControlIds.bankTabScroll);
        // Only the bar is hidden; the strip still scrolls by touch.
        setHorizontalScrollBarEnabled(false);
        addView(createContentLayout(context));
    }

    /**
     * Width -2 (WRAP_CONTENT) lets the row grow wider than the screen, which gives the scroll view
     * something to scroll. Height -1 fills the 60 dp strip, and orientation 0 places the two
     * groups side by side.
     */
    private View createContentLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        layout.setOrientation(0);
        layout.addView(createBankInfoLayout(context));
        layout.addView(createActionLayout(context));
        return layout;
    }

    private View createBankInfoLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        // Orientation 0 lays the labels left to right, in the order they are added at the end of
        // this method.
        layout.setOrientation(0);
        layout.setId(ControlIds.bankInfoLayout);
        TextView bankCodeText = new TextView(context);
        FrameLayout.LayoutParams bankCodeParams = new FrameLayout.LayoutParams(-2, -2);
        bankCodeParams.setMargins(ResourceUtil.dpToPx(context, 22.0f), 0, 0, 0);
        bankCodeText.setLayoutParams(bankCodeParams);
        // The color state list takes six colors. The first five are the same gray and only the
        // last is darker, so the label shows gray in most states and darker in the one state
        // ResourceUtil.createColorStateList maps to that slot.
        bankCodeText.setTextColor(ResourceUtil.createColorStateList(Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#333333")));
        bankCodeText.setTextSize(18.0f);
        bankCodeText.setText("人民银行");
        bankCodeText.setId(ControlIds.captchaLayout);
        TextView accountNumberText = new TextView(context);
        RelativeLayout.LayoutParams accountNumberParams = new RelativeLayout.LayoutParams(-2, -2);
        accountNumberParams.setMargins(ResourceUtil.dpToPx(context, 10.0f), 0, 0, 0);
        accountNumberParams.addRule(1, bankCodeText.getId());
        accountNumberText.setLayoutParams(accountNumberParams);
        accountNumberText.setTextColor(Color.parseColor("#999999"));
        accountNumberText.setTextSize(16.0f);
        accountNumberText.setText("尾号1234");
        accountNumberText.setId(ControlIds.captchaInput);
        TextView statusText = new TextView(context);
        RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(-2, -2);
        statusParams.addRule(11);
        statusParams.setMargins(0, 0, ResourceUtil.dpToPx(context, 8.0f), 0);
        statusText.setLayoutParams(statusParams);
        statusText.setTextColor(Color.parseColor("#ff0000"));
        statusText.setTextSize(16.0f);
        statusText.setId(ControlIds.itemTitle);
        statusText.setText("维护中");
        // Children are added only after all three are configured. The order of these calls sets
        // the labels' left-to-right order in this horizontal LinearLayout.
        layout.addView(bankCodeText);
        layout.addView(accountNumberText);
        layout.addView(statusText);
        return layout;
    }

    private View createActionLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-2, -1));
        layout.setOrientation(0);
        layout.setId(ControlIds.actionLayout);
        Button actionButton = new Button(context);
        // The button is 60 dp wide and as tall as the strip (-1). Gravity 1 is
        // Gravity.CENTER_HORIZONTAL.
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ResourceUtil.dpToPx(context, 60.0f), -1);
        buttonParams.gravity = 1;
        // The top margin is looked up through ResourceUtil.getResponsiveDimen with the
        // LayoutIds.smsCodeField index. It is the only spacing in this view that is not a fixed dp
        // value.
        buttonParams.setMargins(0, ResourceUtil.getResponsiveDimen(context, LayoutIds.smsCodeField), 0, 0);
        actionButton.setLayoutParams(buttonParams);
        actionButton.setBackgroundColor(Color.parseColor("#FF0000"));
        actionButton.setText(TextConstants.actionButtonText);
        actionButton.setTextColor(ResourceUtil.createButtonTextColors(context));
        // Text size is read by index through ResourceUtil.getDimenByIndex with
        // LayoutIds.titleBarLabel rather than given as a literal like the labels above.
        // setTextSize(float) treats the number as sp.
        actionButton.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.titleBarLabel));
        actionButton.setId(ControlIds.tipConfirm);
        layout.addView(actionButton);
        return layout;
    }
}
