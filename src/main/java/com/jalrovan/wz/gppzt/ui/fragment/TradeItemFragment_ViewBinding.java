/*
 * Connects TradeItemFragment's twelve view fields to views inside a source view, and sets them all
 * back to null on unbind. The fields form three groups, each with a stock name, a current price, a
 * previous price and an item layout.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

/**
 * Each instance is made with a target and its root view, and unbind may be called once per
 * instance.
 */
public class TradeItemFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses it to detect a second call.
   */
  private TradeItemFragment target;

  @UiThread
  public TradeItemFragment_ViewBinding(TradeItemFragment target, View source) {
    this.target = target;

    target.tv1StockName = Utils.findRequiredViewAsType(source, R.id.tv1_stock_name, "field 'tv1StockName'", TextView.class);
    target.tv1PriceNow = Utils.findRequiredViewAsType(source, R.id.tv1_price_now, "field 'tv1PriceNow'", TextView.class);
    target.tv1PricePre = Utils.findRequiredViewAsType(source, R.id.tv1_price_pre, "field 'tv1PricePre'", TextView.class);
    target.layoutCommend1 = Utils.findRequiredViewAsType(source, R.id.layout_commend_1, "field 'layoutCommend1'", LinearLayout.class);
    target.tv2StockName = Utils.findRequiredViewAsType(source, R.id.tv2_stock_name, "field 'tv2StockName'", TextView.class);
    target.tv2PriceNow = Utils.findRequiredViewAsType(source, R.id.tv2_price_now, "field 'tv2PriceNow'", TextView.class);
    target.tv2PricePre = Utils.findRequiredViewAsType(source, R.id.tv2_price_pre, "field 'tv2PricePre'", TextView.class);
    target.layoutCommend2 = Utils.findRequiredViewAsType(source, R.id.layout_commend_2, "field 'layoutCommend2'", LinearLayout.class);
    target.tv3StockName = Utils.findRequiredViewAsType(source, R.id.tv3_stock_name, "field 'tv3StockName'", TextView.class);
    target.tv3PriceNow = Utils.findRequiredViewAsType(source, R.id.tv3_price_now, "field 'tv3PriceNow'", TextView.class);
    target.tv3PricePre = Utils.findRequiredViewAsType(source, R.id.tv3_price_pre, "field 'tv3PricePre'", TextView.class);
    target.layoutCommend3 = Utils.findRequiredViewAsType(source, R.id.layout_commend_3, "field 'layoutCommend3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeItemFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1StockName = null;
    target.tv1PriceNow = null;
    target.tv1PricePre = null;
    target.layoutCommend1 = null;
    target.tv2StockName = null;
    target.tv2PriceNow = null;
    target.tv2PricePre = null;
    target.layoutCommend2 = null;
    target.tv3StockName = null;
    target.tv3PriceNow = null;
    target.tv3PricePre = null;
    target.layoutCommend3 = null;
  }
}
