// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout), not served by any registry here:
// a vertical container around its content; pulling the content down from its top (or up from its end) past the
// header's height and letting go shows the header (footer) and calls the OnRefreshListener (OnLoadmoreListener),
// until finishRefresh() (finishLoadmore()) hides it again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;
    private ClassicsHeader header;
    private ClassicsFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private final int touchSlop;
    private final int barHeight;
    private int state = IDLE;
    private float downY;
    private int pull;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        barHeight = (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View xmlHeader = null, xmlFooter = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) xmlHeader = child;
            else if (child instanceof ClassicsFooter) xmlFooter = child;
            else child.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (xmlHeader != null) {
            removeView(xmlHeader);
            setRefreshHeader((ClassicsHeader) xmlHeader);
        }
        if (xmlFooter != null) {
            removeView(xmlFooter);
            setRefreshFooter((ClassicsFooter) xmlFooter);
        }
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (this.header != null) removeView(this.header);
        this.header = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setBar(header, 0);
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(ClassicsFooter footer) {
        if (this.footer != null) removeView(this.footer);
        this.footer = footer;
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        setBar(footer, 0);
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == REFRESHING) state = IDLE;
        setBar(header, 0);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (state == LOADING) state = IDLE;
        setBar(footer, 0);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) return startPull(ev.getY() - downY);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == PULL_DOWN || startPull(dy) && state == PULL_DOWN) {
                    pull = (int) Math.max(0, dy / 2);
                    header().setPhase(pull >= barHeight ? 1 : 0);
                    setBar(header, pull);
                } else if (state == PULL_UP) {
                    pull = (int) Math.max(0, -dy / 2);
                    footer().setPhase(pull >= barHeight ? 1 : 0);
                    setBar(footer, pull);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    private boolean startPull(float dy) {
        if (state != IDLE) return state == PULL_DOWN || state == PULL_UP;
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) content = child;
        }
        if (dy > touchSlop && refreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && loadmoreListener != null && (content == null || !content.canScrollVertically(1))) {
            state = PULL_UP;
        }
        return state != IDLE;
    }

    private void release() {
        if (state == PULL_DOWN && pull >= barHeight) {
            state = REFRESHING;
            header.setPhase(2);
            setBar(header, barHeight);
            refreshListener.onRefresh(this);
        } else if (state == PULL_UP && pull >= barHeight) {
            state = LOADING;
            footer.setPhase(2);
            setBar(footer, barHeight);
            loadmoreListener.onLoadmore(this);
        } else if (state == PULL_DOWN || state == PULL_UP) {
            state = IDLE;
            setBar(header, 0);
            setBar(footer, 0);
        }
        pull = 0;
    }

    private ClassicsHeader header() {
        if (header == null) setRefreshHeader(new ClassicsHeader(getContext()));
        return header;
    }

    private ClassicsFooter footer() {
        if (footer == null) setRefreshFooter(new ClassicsFooter(getContext()));
        return footer;
    }

    private static void setBar(View bar, int height) {
        if (bar == null) return;
        bar.setVisibility(height > 0 ? VISIBLE : GONE);
        bar.getLayoutParams().height = height;
        bar.requestLayout();
    }
}
