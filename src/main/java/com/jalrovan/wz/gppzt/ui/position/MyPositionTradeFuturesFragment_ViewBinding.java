/*
 * Binds the views of MyPositionTradeFuturesFragment from an inflated layout into the fragment's
 * fields and wires one click handler, and unbind undoes both. Every lookup is required, so a
 * layout lacking any listed id makes the constructor fail. The constructor runs on the UI thread.
 * unbind may run only once, and afterwards the fragment's view fields are null again.
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.MinuteView;

public class MyPositionTradeFuturesFragment_ViewBinding implements Unbinder {
  private MyPositionTradeFuturesFragment target;

  /**
   * Holds the close image so that unbind can remove the click listener this class gave it; unbind
   * sets it back to null.
   */
  private View view2131755815;

  @UiThread
  public MyPositionTradeFuturesFragment_ViewBinding(final MyPositionTradeFuturesFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'tvNone'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.img_timer, "field 'loadingView'", ImageView.class);
    target.minuteChartView = Utils.findRequiredViewAsType(source, R.id.minuteChart_view, "field 'minuteChartView'", MinuteView.class);
    target.layoutMinute = Utils.findRequiredViewAsType(source, R.id.layout_minute, "field 'layoutMinute'", LinearLayout.class);
    target.stockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'stockName'", TextView.class);
    // The close image is first looked up untyped so that the same view can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.img_chart_close, "field 'imgChartClose' and method 'onViewClicked'");
    target.imgChartClose = Utils.castView(view, R.id.img_chart_close, "field 'imgChartClose'", ImageView.class);
    view2131755815 = view;
    // The debouncing listener drops a click that arrives too soon after another one, then passes
    // the clicked view to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutPriceAll = Utils.findRequiredViewAsType(source, R.id.layout_priceAll, "field 'layoutPriceAll'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPositionTradeFuturesFragment target = this.target;
    // Calling unbind a second time throws, so callers must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so a repeated call fails at the check above without
    // touching the fragment.
    this.target = null;

    target.tvAll = null;
    target.tvNone = null;
    target.loadingView = null;
    target.minuteChartView = null;
    target.layoutMinute = null;
    target.stockName = null;
    target.imgChartClose = null;
    target.layoutPriceAll = null;
    target.textView = null;
    target.mRecyclerView = null;

    // Removing the listener drops the reference to the fragment that the anonymous listener held
    // through the view.
    view2131755815.setOnClickListener(null);
    view2131755815 = null;
  }
}
