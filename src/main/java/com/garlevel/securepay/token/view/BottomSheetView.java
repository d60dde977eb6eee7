/*
 * Builds a full-screen overlay: a translucent black FrameLayout that fills its parent, with a
 * panel pinned to its bottom edge. The panel stacks a 42 dp title bar over a 170 dp ListView of
 * options. createTitleBar supplies the bar, and the constructor adds it before the list so it sits
 * on top. The list and the panel carry ControlIds ids; no adapter or items are set here.
 */
package com.garlevel.securepay.token.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.model.ControlIds;
import com.garlevel.securepay.token.model.LayoutIds;
import com.garlevel.securepay.token.model.TextConstants;
import com.garlevel.securepay.token.util.ResourceUtil;

public class BottomSheetView extends FrameLayout {
    public BottomSheetView(Context context) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // #78000000 is black at alpha 0x78, which is 120 of 255 or about 47 percent. The screen
        // behind stays visible but dimmed.
        setBackgroundColor(Color.parseColor("#78000000"));
        LinearLayout bottomSheet = new LinearLayout(context);
        FrameLayout.LayoutParams bottomSheetParams = new FrameLayout.LayoutParams(-1, -2);
        // 80 is Gravity.BOTTOM. With height -2, the panel is only as tall as its bar plus list and
        // rests on the bottom edge.
        bottomSheetParams.gravity = 80;
        bottomSheet.setLayoutParams(bottomSheetParams);
        bottomSheet.setBackgroundDrawable(ResourceUtil.createStateDrawable(context, 300107));
        bottomSheet.setOrientation(1);
        bottomSheet.setId(ControlIds.dividerView);
        bottomSheet.addView(createTitleBar(context));
        ListView optionList = new ListView(context);
        // The list height is fixed at 170 dp, so a longer set of options scrolls inside it instead
        // of growing the panel.
        optionList.setLayoutParams(new AbsListView.LayoutParams(-1, ResourceUtil.dpToPx(context, 170.0f)));
        // Cache color hint 0 is transparent, so the list paints no solid color behind rows while
        // scrolling. Choice mode 0 is CHOICE_MODE_NONE, so rows keep no checked state.
        optionList.setCacheColorHint(0);
        optionList.setChoiceMode(0);
        optionList.setDivider(new ColorDrawable(Color.parseColor("#d7d7d7")));
        optionList.setDividerHeight(1);
        optionList.setFadingEdgeLength(0);
        optionList.setId(ControlIds.tipText);
        bottomSheet.addView(optionList);
        addView(bottomSheet);
    }

    private View createTitleBar(Context context) {
        RelativeLayout titleBar = new RelativeLayout(context);
        titleBar.setLayoutParams(new FrameLayout.LayoutParams(-1, ResourceUtil.dpToPx(context, 42.0f)));
        titleBar.setGravity(16);
        titleBar.setId(ControlIds.footerLayout);
        TextView titleText = new TextView(context);
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(-2, -1);
        // Rule 13 is CENTER_IN_PARENT and gravity 17 is CENTER, so the single-line title stays
        // centered in the 42 dp bar.
        titleTextParams.addRule(13);
        titleTextParams.setMargins(ResourceUtil.dpToPx(context, 10.0f), 0, ResourceUtil.dpToPx(context, 10.0f), 0);
        titleText.setLayoutParams(titleTextParams);
        titleText.setGravity(17);
        titleText.setSingleLine();
        titleText.setText(TextConstants.bottomSheetTitle);
        titleText.setTextColor(ResourceUtil.getColorResource(context, "ll_dialog_title_text_color"));
        titleText.setTextSize(ResourceUtil.getDimenByIndex(context, LayoutIds.payLabel));
        titleText.setId(ControlIds.headerImage);
        View dividerView = new View(context);
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(-1, 1);
        // Rule 12 is ALIGN_PARENT_BOTTOM, so a 1 px gray line runs along the bar's bottom edge,
        // between the title and the list.
        dividerParams.addRule(12);
        dividerView.setLayoutParams(dividerParams);
        dividerView.setBackgroundColor(Color.parseColor("#d7d7d7"));
        titleBar.addView(titleText);
        titleBar.addView(dividerView);
        return titleBar;
    }
}
