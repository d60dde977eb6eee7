// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib), not served by any
// registry here: a plain bottom tab bar, one icon-over-title tab per CustomTabEntity; a click selects the tab
// (selected icon and colour) and calls the OnTabSelectListener.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

public class CommonTabLayout extends LinearLayout {
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    private final int selectColor;
    private final int unselectColor;
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        selectColor = TabAttrs.color(context, attrs, "tl_textSelectColor", Color.WHITE);
        unselectColor = TabAttrs.color(context, attrs, "tl_textUnselectColor", Color.parseColor("#AAFFFFFF"));
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        tabs.clear();
        tabs.addAll(tabEntities);
        removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.addView(new ImageView(getContext()));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            title.setGravity(Gravity.CENTER);
            title.setText(tabs.get(i).getTabTitle());
            tab.addView(title);
            tab.setTag(i);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (Integer) v.getTag();
                    if (position != currentTab) {
                        setCurrentTab(position);
                        if (listener != null) listener.onTabSelect(position);
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabs.size()) currentTab = 0;
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabs.get(i);
            ((ImageView) tab.getChildAt(0)).setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? selectColor : unselectColor);
        }
    }
}
