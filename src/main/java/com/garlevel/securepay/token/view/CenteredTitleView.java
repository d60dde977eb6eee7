/*
 * Builds a full-width FrameLayout holding a single gray title label. The label has 16 dp side
 * padding and a 12 dp gap below it, and its text is left empty; it is reachable by
 * ControlIds.titleText.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;

public class CenteredTitleView extends FrameLayout {
    public CenteredTitleView(Context context) {
        super(context);
        setLayoutParams(new LayoutParams(-1, -2));
        TextView titleText = new TextView(context);
        FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(-1, -2);
        titleParams.setMargins(0, 0, 0, ResourceUtil.dpToPx(context, 12.0f));
        titleText.setLayoutParams(titleParams);
        titleText.setPadding(ResourceUtil.dpToPx(context, 16.0f), 0, ResourceUtil.dpToPx(context, 16.0f), 0);
        // Gravity 17 is CENTER, so each wrapped line is centered inside the padded width.
        titleText.setGravity(17);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setTextSize(16.0f);
        titleText.setId(ControlIds.titleText);
        addView(titleText);
    }
}
