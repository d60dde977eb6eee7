/*
 * Builds a 42 dp list row with two single-line labels side by side. The left label takes whatever
 * width the right one leaves, and the red right label wraps its text. Both labels start empty and
 * are reached by their ControlIds ids.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;

public class TwoColumnItemView extends LinearLayout {
    public TwoColumnItemView(Context context) {
        super(context);
        setLayoutParams(new AbsListView.LayoutParams(-1, ResourceUtil.dpToPx(context, 42.0f)));
        setOrientation(0);
        TextView bankCardText = new TextView(context);
        // Width 0 with weight 1 gives this label the width left after the right label is measured.
        // On a 360 px row where the right label plus its margin take 100 px, it gets 260 px minus
        // its own 34 dp and 18 dp margins.
        LinearLayout.LayoutParams bankCardParams = new LinearLayout.LayoutParams(0, -1);
        bankCardParams.weight = 1.0f;
        bankCardParams.setMargins(ResourceUtil.dpToPx(context, 34.0f), 0, ResourceUtil.dpToPx(context, 18.0f), 0);
        bankCardText.setLayoutParams(bankCardParams);
        // Long text ends in an ellipsis instead of pushing the amount label off the row.
        bankCardText.setEllipsize(TextUtils.TruncateAt.END);
        bankCardText.setGravity(16);
        bankCardText.setSingleLine();
        // Five of the six colors are the ll_stand_blue_color resource and the last is gray, the
        // reverse of BankStatusItem's pattern. Which state uses which slot is decided in
        // ResourceUtil.createColorStateList.
        bankCardText.setTextColor(ResourceUtil.createColorStateList(ResourceUtil.getColorResource(context, "ll_stand_blue_color"), ResourceUtil.getColorResource(context, "ll_stand_blue_color"), ResourceUtil.getColorResource(context, "ll_stand_blue_color"), ResourceUtil.getColorResource(context, "ll_stand_blue_color"), ResourceUtil.getColorResource(context, "ll_stand_blue_color"), Color.parseColor("#999999")));
        bankCardText.setTextSize(16.0f);
        bankCardText.setId(ControlIds.optionNameText);
        TextView amountText = new TextView(context);
        // As the only wrap-content child, this label is measured before the weighted one, so its
        // text is never squeezed.
        LinearLayout.LayoutParams amountParams = new LinearLayout.LayoutParams(-2, -1);
        amountParams.setMargins(0, 0, ResourceUtil.dpToPx(context, 18.0f), 0);
        amountText.setLayoutParams(amountParams);
        amountText.setGravity(16);
        amountText.setSingleLine();
        amountText.setTextColor(Color.parseColor("#ff0000"));
        amountText.setTextSize(14.0f);
        amountText.setId(ControlIds.optionTipText);
        addView(bankCardText);
        addView(amountText);
    }
}
