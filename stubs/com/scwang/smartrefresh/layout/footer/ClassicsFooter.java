// Stand-in for SmartRefreshLayout's ClassicsFooter (com.scwang.smartrefresh:SmartRefreshLayout), not served by
// any registry here: a plain text footer that says what a pull up will do / is doing.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {
    private static final String[] TEXTS = {"上拉加载更多", "释放立即加载", "正在加载..."};

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setPhase(0);
    }

    /** 0: pulling, 1: let go to load, 2: loading. */
    public void setPhase(int phase) {
        setText(TEXTS[phase]);
    }
}
