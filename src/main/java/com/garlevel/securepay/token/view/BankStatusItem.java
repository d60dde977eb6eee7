/*
 * Builds a fixed-height list row on a light gray background holding three text views: a bank name
 * at the left, an account-tail label placed to its right, and a red status label at the right
 * edge. The texts are placeholder values set here. Each label gets a ControlIds id, so code that
 * holds the row can find a label and change it.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;

public class BankStatusItem extends RelativeLayout {
    public BankStatusItem(Context context) {
        super(context);
        // AbsListView.LayoutParams are the type ListView uses for its rows. Width -1
        // (MATCH_PARENT) fills the list, and the height is 60 dp through ResourceUtil.dpToPx.
        setLayoutParams(new AbsListView.LayoutParams(-1, ResourceUtil.dpToPx(context, 60.0f)));
        setBackgroundColor(Color.parseColor("#eff1f3"));
        // 16 is Gravity.CENTER_VERTICAL, so all three labels sit at the row's vertical middle.
        setGravity(16);
        TextView bankCodeText = new TextView(context);
        RelativeLayout.LayoutParams bankCodeParams = new RelativeLayout.LayoutParams(-2, -2);
        bankCodeParams.setMargins(ResourceUtil.dpToPx(context, 22.0f), 0, 0, 0);
        bankCodeText.setLayoutParams(bankCodeParams);
        bankCodeText.setTextColor(ResourceUtil.createColorStateList(Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#999999"), Color.parseColor("#333333")));
        bankCodeText.setTextSize(18.0f);
        bankCodeText.setText("人民银行");
        // The id must be set here, before accountNumberParams reads it with getId for its RIGHT_OF
        // rule. Otherwise getId returns View.NO_ID and the rule has no anchor.
        bankCodeText.setId(ControlIds.captchaLayout);
        addView(bankCodeText);
        TextView accountNumberText = new TextView(context);
        RelativeLayout.LayoutParams accountNumberParams = new RelativeLayout.LayoutParams(-2, -2);
        accountNumberParams.setMargins(ResourceUtil.dpToPx(context, 10.0f), 0, 0, 0);
        // Rule 1 is RelativeLayout.RIGHT_OF, so the account label starts 10 dp past the bank
        // name's right edge.
        accountNumberParams.addRule(1, bankCodeText.getId());
        accountNumberText.setLayoutParams(accountNumberParams);
        accountNumberText.setTextColor(Color.parseColor("#999999"));
        accountNumberText.setTextSize(16.0f);
        accountNumberText.setText("尾号1234");
        accountNumberText.setId(ControlIds.captchaInput);
        addView(accountNumberText);
        TextView statusText = new TextView(context);
        RelativeLayout.LayoutParams statusParams = new RelativeLayout.LayoutParams(-2, -2);
        // Rule 11 is ALIGN_PARENT_RIGHT. With the 8 dp right margin, the status label ends 8 dp
        // inside the row's right edge.
        statusParams.addRule(11);
        statusParams.setMargins(0, 0, ResourceUtil.dpToPx(context, 8.0f), 0);
        statusText.setLayoutParams(statusParams);
        statusText.setTextColor(Color.parseColor("#ff0000"));
        statusText.setTextSize(16.0f);
        statusText.setId(ControlIds.itemTitle);
        statusText.setText("维护中");
        addView(statusText);
    }
}
