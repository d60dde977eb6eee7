/*
 * ViewPager that reports taps to a listener and, when it has more than one child, stops parents
 * from taking over its drags. ACTION_DOWN records the touch point. ACTION_UP within 5 pixels of
 * that point counts as a tap: it calls the listener and is consumed without reaching the
 * ViewPager. Every other event goes to the normal ViewPager handling.
 */
package com.jalrovan.wz.gppzt.widget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HeadViewPager extends ViewPager {

    /**
     * Set on each ACTION_DOWN and read on the matching ACTION_UP to measure how far the finger
     * moved.
     */
    PointF downPoint = new PointF();

    public HeadViewPager(Context context) {
        super(context);
    }

    public HeadViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        boolean consume = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downPoint.x = event.getX();
                downPoint.y = event.getY();
                // With a single child there is nothing to page, so the parent is still allowed to
                // intercept, for example to scroll vertically.
                if (getChildCount() > 1) {
                    //禁止父容器拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                }

                break;
            case MotionEvent.ACTION_UP:
                // Example: down at (100,100) and up at (103,103) is about 4.24 pixels apart, which
                // counts as a tap; up at (104,104) is about 5.66 apart and is handled as a normal
                // release.
                if (PointF.length(event.getX() - downPoint.x, event.getY() - downPoint.y) < 5f) {
                    //仅仅处理单击事件
                    onSingleTouch(this);
                    // The tap's ACTION_UP returns here, so super.onTouchEvent never sees this
                    // release.
                    return consume;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (getChildCount() > 1) {
                    // The request is repeated on every move so the parent keeps leaving the drag
                    // to this pager for the whole gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        consume = super.onTouchEvent(event);
        return consume;
    }

    OnSingleTouchListener onSingleTouchListener;

    /**
     * Does nothing when no listener is set; it is public, so callers can also trigger the listener
     * directly.
     */
    public void onSingleTouch(View view) {
        if (onSingleTouchListener != null) {
            onSingleTouchListener.onSingleTouch(view);
        }

    }

    public void setOnSingleTouchListener(OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    public interface OnSingleTouchListener {
        public void onSingleTouch(View view);
    }
}
