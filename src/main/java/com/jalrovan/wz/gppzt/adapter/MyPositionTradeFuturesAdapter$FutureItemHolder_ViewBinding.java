/*
 * Binds the eighteen view fields of MyPositionTradeFuturesAdapter.FutureItemHolder to views found
 * by id under a row view, and nulls them again on unbind. The holder's constructor triggers this
 * through ButterKnife.bind, so every field is non-null once construction returns. The constructor
 * and unbind cover the same fields and must stay matched.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class MyPositionTradeFuturesAdapter$FutureItemHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this doubles as the marker that the bindings were cleared.
   */
  private MyPositionTradeFuturesAdapter.FutureItemHolder target;

  @UiThread
  public MyPositionTradeFuturesAdapter$FutureItemHolder_ViewBinding(
      MyPositionTradeFuturesAdapter.FutureItemHolder target, View source) {
    this.target = target;

    // Every lookup throws IllegalStateException mentioning the quoted field when the id is missing
    // under source or the view has another class. A layout lacking any of these ids therefore
    // fails as soon as the holder is created.
    target.layoutItemParent = Utils.findRequiredViewAsType(source, R.id.layout_item_parent, "field 'layoutItemParent'", LinearLayout.class);
    // isNext is filled from the view with id tv_isnext, and futuresMarket further down from
    // tv_futures_detail.
    target.isNext = Utils.findRequiredViewAsType(source, R.id.tv_isnext, "field 'isNext'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockNo = Utils.findRequiredViewAsType(source, R.id.tv_stock_no, "field 'tvStockNo'", TextView.class);
    target.tvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    target.tvLots = Utils.findRequiredViewAsType(source, R.id.tv_lots, "field 'tvLots'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPriceNew = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tvPriceNew'", TextView.class);
    // btn_sell_now is expected to be a LinearLayout and btn_sell a Button here. In
    // FutureTradeAdapter's binding, btn_sell is typed as a TextView, so the two row layouts can't
    // simply be swapped.
    target.btnSellNow = Utils.findRequiredViewAsType(source, R.id.btn_sell_now, "field 'btnSellNow'", LinearLayout.class);
    target.btnSell = Utils.findRequiredViewAsType(source, R.id.btn_sell, "field 'btnSell'", Button.class);
    target.tvWinLoss = Utils.findRequiredViewAsType(source, R.id.tv_win_loss, "field 'tvWinLoss'", TextView.class);
    target.futuresMarket = Utils.findRequiredViewAsType(source, R.id.tv_futures_detail, "field 'futuresMarket'", TextView.class);
    target.tvOdrSp1 = Utils.findRequiredViewAsType(source, R.id.tv_odrSp1, "field 'tvOdrSp1'", TextView.class);
    target.tvOdrSp2 = Utils.findRequiredViewAsType(source, R.id.tv_odrSp2, "field 'tvOdrSp2'", TextView.class);
    target.layoutOdrsp2 = Utils.findRequiredViewAsType(source, R.id.layout_odrsp2, "field 'layoutOdrsp2'", LinearLayout.class);
    target.layoutOdrsp1 = Utils.findRequiredViewAsType(source, R.id.layout_odrsp1, "field 'layoutOdrsp1'", LinearLayout.class);
    target.tvOdrspTime = Utils.findRequiredViewAsType(source, R.id.tv_odrsp_time, "field 'tvOdrspTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPositionTradeFuturesAdapter.FutureItemHolder target = this.target;
    // Reading and clearing target first makes a repeated unbind throw here, before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view references lets the row's views be collected even if the holder object
    // stays referenced.
    target.layoutItemParent = null;
    target.isNext = null;
    target.tvStockName = null;
    target.tvStockNo = null;
    target.tvAdjust = null;
    target.tvLots = null;
    target.tvPriceBuy = null;
    target.tvPriceNow = null;
    target.tvPriceNew = null;
    target.btnSellNow = null;
    target.btnSell = null;
    target.tvWinLoss = null;
    target.futuresMarket = null;
    target.tvOdrSp1 = null;
    target.tvOdrSp2 = null;
    target.layoutOdrsp2 = null;
    target.layoutOdrsp1 = null;
    target.tvOdrspTime = null;
  }
}
