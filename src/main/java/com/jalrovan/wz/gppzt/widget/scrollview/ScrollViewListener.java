/*
 * Callback carrying the new and previous scroll offsets of an ObservableScrollView.
 */
package com.jalrovan.wz.gppzt.widget.scrollview;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
}
