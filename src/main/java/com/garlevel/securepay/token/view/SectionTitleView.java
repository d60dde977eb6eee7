/*
 * A 51 dp list row that is itself a TextView. It draws a dark 18 sp header on a light gray band,
 * vertically centered and inset 8 dp from the left.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.AbsListView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;

public class SectionTitleView extends TextView {
    public SectionTitleView(Context context) {
        super(context);
        // AbsListView.LayoutParams make it fit for use as a ListView row, like the other row views
        // here.
        setLayoutParams(new AbsListView.LayoutParams(-1, ResourceUtil.dpToPx(context, 51.0f)));
        setTextSize(18.0f);
        setBackgroundColor(Color.parseColor("#f0f0f0"));
        setGravity(16);
        setPadding(ResourceUtil.dpToPx(context, 8.0f), 0, 0, 0);
        setTextColor(Color.parseColor("#333333"));
        setId(ControlIds.itemSubtitle);
    }
}
