/*
 * Builds a full-screen vertical page on the ll_bg_activity background color. A TitleBar sits at
 * the top, and beneath it is a ListView of options with 1 px gray dividers, no fading edge and no
 * choice mode.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.util.ResourceUtil;

public class OptionListView extends LinearLayout {
    public OptionListView(Context context) {
        super(context);
        setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        setOrientation(1);
        setBackgroundColor(ResourceUtil.getColorResource(context, "ll_bg_activity"));
        // TitleBar is added first, so the vertical layout places it above the list.
        addView(new TitleBar(context));
        ListView listView = new ListView(context);
        listView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        listView.setCacheColorHint(0);
        listView.setChoiceMode(0);
        listView.setDivider(new ColorDrawable(Color.parseColor("#d7d7d7")));
        listView.setDividerHeight(1);
        listView.setFadingEdgeLength(0);
        // This is the same ControlIds.tipText id that BottomSheetView gives its option list.
        listView.setId(ControlIds.tipText);
        addView(listView);
    }
}
