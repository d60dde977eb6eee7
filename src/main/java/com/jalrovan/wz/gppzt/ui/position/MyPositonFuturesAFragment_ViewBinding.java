/*
 * Binds nine view fields of MyPositonFuturesAFragment from a layout and clears them again on
 * unbind. Unlike the trade futures binding, it attaches no click listener, so this class gives the
 * close image no handler. Every lookup is required, so a layout missing any listed id fails during
 * construction.
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.MinuteView;

public class MyPositonFuturesAFragment_ViewBinding implements Unbinder {
  private MyPositonFuturesAFragment target;

  @UiThread
  public MyPositonFuturesAFragment_ViewBinding(MyPositonFuturesAFragment target, View source) {
    this.target = target;

    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    // This binding's only list is a ListView held in the field Content, where the trade futures
    // binding uses a RecyclerView.
    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", ListView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'tvNone'", RelativeLayout.class);
    target.layoutMinute = Utils.findRequiredViewAsType(source, R.id.layout_minute, "field 'layoutMinute'", LinearLayout.class);
    target.imgChartClose = Utils.findRequiredViewAsType(source, R.id.img_chart_close, "field 'imgChartClose'", ImageView.class);
    target.minuteChartView = Utils.findRequiredViewAsType(source, R.id.minuteChart_view, "field 'minuteChartView'", MinuteView.class);
    target.stockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'stockName'", TextView.class);
    target.layoutPriceAll = Utils.findRequiredViewAsType(source, R.id.layout_priceAll, "field 'layoutPriceAll'", LinearLayout.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPositonFuturesAFragment target = this.target;
    // A second call throws, because this.target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each line here mirrors one assignment in the constructor, so a new binding needs a matching
    // clearing line.
    target.tvAll = null;
    target.Content = null;
    target.tvNone = null;
    target.layoutMinute = null;
    target.imgChartClose = null;
    target.minuteChartView = null;
    target.stockName = null;
    target.layoutPriceAll = null;
    target.textView = null;
  }
}
