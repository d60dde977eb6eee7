/*
 * Fills the eleven TextView fields of StrategyHistoryAdapter.ViewHolder from an inflated row and
 * clears them on unbind. The constructor looks up each view by id with
 * Utils.findRequiredViewAsType, which throws if a view is missing or of the wrong type. unbind may
 * run only once per instance.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class StrategyHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StrategyHistoryAdapter.ViewHolder target;

  @UiThread
  public StrategyHistoryAdapter$ViewHolder_ViewBinding(StrategyHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used in the exception message when this lookup fails.
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockNo = Utils.findRequiredViewAsType(source, R.id.tv_stock_no, "field 'tvStockNo'", TextView.class);
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvPriceSell = Utils.findRequiredViewAsType(source, R.id.tv_price_sell, "field 'tvPriceSell'", TextView.class);
    target.tvStockId = Utils.findRequiredViewAsType(source, R.id.tv_stock_id, "field 'tvStockId'", TextView.class);
    target.tvTimeBuy = Utils.findRequiredViewAsType(source, R.id.tv_time_buy, "field 'tvTimeBuy'", TextView.class);
    target.tvTimeSell = Utils.findRequiredViewAsType(source, R.id.tv_time_sell, "field 'tvTimeSell'", TextView.class);
    target.tvRsn1 = Utils.findRequiredViewAsType(source, R.id.tv_rsn_1, "field 'tvRsn1'", TextView.class);
    target.tvRsn2 = Utils.findRequiredViewAsType(source, R.id.tv_rsn_2, "field 'tvRsn2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StrategyHistoryAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails fast. Each field is then
    // nulled so the holder stops referencing the row's views.
    this.target = null;

    target.tvStockName = null;
    target.tvStockNo = null;
    target.tvLots = null;
    target.tvPriceBuy = null;
    target.tvProfit = null;
    target.tvPriceSell = null;
    target.tvStockId = null;
    target.tvTimeBuy = null;
    target.tvTimeSell = null;
    target.tvRsn1 = null;
    target.tvRsn2 = null;
  }
}
