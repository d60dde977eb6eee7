package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.MinuteView;

public class MyTradeStockFragment_ViewBinding implements Unbinder {
  private MyTradeStockFragment target;

  private View imgChartCloseView;
  private View tvRefreshView;

  @UiThread
  public MyTradeStockFragment_ViewBinding(final MyTradeStockFragment target, View source) {
    this.target = target;

    View view;
    target.stockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'stockName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_chart_close, "field 'imgChartClose' and method 'onViewClicked'");
    target.imgChartClose = Utils.castView(view, R.id.img_chart_close, "field 'imgChartClose'", ImageView.class);
    imgChartCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.minuteChartView = Utils.findRequiredViewAsType(source, R.id.minuteChart_view, "field 'minuteChartView'", MinuteView.class);
    target.layoutMinute = Utils.findRequiredViewAsType(source, R.id.layout_minute, "field 'layoutMinute'", LinearLayout.class);
    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", ListView.class);
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'tvNone'", RelativeLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    target.layoutPriceAll = Utils.findRequiredViewAsType(source, R.id.layout_priceAll, "field 'layoutPriceAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
    target.tvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    tvRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTradeStockFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stockName = null;
    target.imgChartClose = null;
    target.minuteChartView = null;
    target.layoutMinute = null;
    target.Content = null;
    target.tvNone = null;
    target.llList = null;
    target.layoutPriceAll = null;
    target.tvRefresh = null;
    target.tvAll = null;

    imgChartCloseView.setOnClickListener(null);
    imgChartCloseView = null;
    tvRefreshView.setOnClickListener(null);
    tvRefreshView = null;
  }
}
