// Stand-in for ExpandableLayout (com.github.andexert:ExpandableLayout), not served by any registry here: a header
// above a content part; the layouts named by the el_headerLayout / el_contentLayout attributes are inflated into
// them (views written inside the tag go into the header). The content is closed (gone) at first; show() / hide()
// open and close it, as does a click on the header until the app sets its own click listener there.
package com.andexert.expandablelayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ExpandableLayout extends RelativeLayout {
    private final FrameLayout headerLayout;
    private final FrameLayout contentLayout;
    private boolean opened;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        headerLayout = new FrameLayout(context);
        contentLayout = new FrameLayout(context);
        column.addView(headerLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        column.addView(contentLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            int layout = attrs.getAttributeResourceValue(i, 0);
            if (layout == 0) continue;
            if ("el_headerLayout".equals(attrs.getAttributeName(i))) inflater.inflate(layout, headerLayout, true);
            else if ("el_contentLayout".equals(attrs.getAttributeName(i))) inflater.inflate(layout, contentLayout, true);
        }
        contentLayout.setVisibility(GONE);
        headerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened) hide();
                else show();
            }
        });
    }

    /** Views a layout puts inside the tag (instead of el_headerLayout) become the header. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeViewAt(1);
            headerLayout.addView(child);
        }
    }

    public FrameLayout getHeaderRelativeLayout() {
        return headerLayout;
    }

    public FrameLayout getContentRelativeLayout() {
        return contentLayout;
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        opened = true;
        contentLayout.setVisibility(VISIBLE);
    }

    public void hide() {
        opened = false;
        contentLayout.setVisibility(GONE);
    }
}
