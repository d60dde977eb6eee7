/*
 * Binds the view references of FutureTradeAdapter.ViewHolder to views found by id under one row
 * view, and clears them again on unbind. The constructor fills every field at once, and unbind
 * nulls the same set of fields, so the two lists must be kept in step whenever a field is added or
 * removed.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class FutureTradeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being bound. unbind sets it to null, and that is how a second unbind call
   * is detected.
   */
  private FutureTradeAdapter.ViewHolder target;

  @UiThread
  public FutureTradeAdapter$ViewHolder_ViewBinding(FutureTradeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the given class. A layout missing any of these ids therefore
    // fails at bind time rather than later with a null.
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockNo = Utils.findRequiredViewAsType(source, R.id.tv_stock_no, "field 'tvStockNo'", TextView.class);
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
    target.tvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
    // btnSellNow is looked up as a LinearLayout, not a button, so the row layout must use a
    // LinearLayout or a subclass for btn_sell_now.
    target.btnSellNow = Utils.findRequiredViewAsType(source, R.id.btn_sell_now, "field 'btnSellNow'", LinearLayout.class);
    target.tvWinLoss = Utils.findRequiredViewAsType(source, R.id.tv_win_loss, "field 'tvWinLoss'", TextView.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btn_sell, "field 'btnSell'", TextView.class);
    // The field futuresMarket is filled from the view with id tv_futures_detail.
    target.futuresMarket = Utils.findRequiredViewAsType(source, R.id.tv_futures_detail, "field 'futuresMarket'", TextView.class);
    target.tvOdrSp1 = Utils.findRequiredViewAsType(source, R.id.tv_odrSp1, "field 'tvOdrSp1'", TextView.class);
    target.tvOdrSp2 = Utils.findRequiredViewAsType(source, R.id.tv_odrSp2, "field 'tvOdrSp2'", TextView.class);
    target.layoutOrder1 = Utils.findRequiredViewAsType(source, R.id.layout_odrsp1, "field 'layoutOrder1'", LinearLayout.class);
    target.layoutOrder2 = Utils.findRequiredViewAsType(source, R.id.layout_odrsp2, "field 'layoutOrder2'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_odrsp_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FutureTradeAdapter.ViewHolder target = this.target;
    // The target is read and cleared before the fields, so a second unbind call fails on this
    // check instead of quietly repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be released even while the holder object
    // itself stays reachable.
    target.tvStockName = null;
    target.tvStockNo = null;
    target.tvLots = null;
    target.tvAdjust = null;
    target.tvPriceBuy = null;
    target.tvPriceNow = null;
    target.tvPriceNew = null;
    target.btnSellNow = null;
    target.tvWinLoss = null;
    target.btnSell = null;
    target.futuresMarket = null;
    target.tvOdrSp1 = null;
    target.tvOdrSp2 = null;
    target.layoutOrder1 = null;
    target.layoutOrder2 = null;
    target.tvTime = null;
  }
}
