/*
 * Binds the views of one AMyAdapter.ViewHolder row with Butter Knife. The constructor finds
 * sixteen required views in the inflated source view and stores each in a field of the holder.
 * unbind() later clears those fields so the holder stops referencing the views. The binding is
 * single use: once unbind() has run, it cannot run again.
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

public class AMyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind(), which is how a second unbind() is detected.
   */
  private AMyAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. It takes a holder whose fields are still empty and the row view
   * that contains all sixteen ids.
   */
  @UiThread
  public AMyAdapter$ViewHolder_ViewBinding(AMyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the source view or has a different view type.
    // The quoted field name appears in that error.
    target.tvSharesNm = Utils.findRequiredViewAsType(source, R.id.tv_sharesNm, "field 'tvSharesNm'", TextView.class);
    target.tvSharesNo = Utils.findRequiredViewAsType(source, R.id.tv_sharesNo, "field 'tvSharesNo'", TextView.class);
    target.tvOrderHigh = Utils.findRequiredViewAsType(source, R.id.tv_order_high, "field 'tvOrderHigh'", TextView.class);
    target.tvOrderLow = Utils.findRequiredViewAsType(source, R.id.tv_order_low, "field 'tvOrderLow'", TextView.class);
    target.tvAdjust = Utils.findRequiredViewAsType(source, R.id.tv_adjust, "field 'tvAdjust'", TextView.class);
    target.tvPriceCost = Utils.findRequiredViewAsType(source, R.id.tv_price_cost, "field 'tvPriceCost'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_futures_loock, "field 'tvDetail'", TextView.class);
    target.tvBuyType1 = Utils.findRequiredViewAsType(source, R.id.tv_buy_type1, "field 'tvBuyType1'", TextView.class);
    target.tvBuyType2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_type2, "field 'tvBuyType2'", TextView.class);
    target.layoutDel = Utils.findRequiredViewAsType(source, R.id.layout_del, "field 'layoutDel'", LinearLayout.class);
    target.tvWinLoss = Utils.findRequiredViewAsType(source, R.id.tv_win_loss, "field 'tvWinLoss'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvFuturesDetail = Utils.findRequiredViewAsType(source, R.id.tv_futures_detail, "field 'tvFuturesDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before the holder's fields are nulled, so a
    // repeated unbind() fails with the exception below.
    AMyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSharesNm = null;
    target.tvSharesNo = null;
    target.tvOrderHigh = null;
    target.tvOrderLow = null;
    target.tvAdjust = null;
    target.tvPriceCost = null;
    target.tvPriceNow = null;
    target.tvVol = null;
    target.tvStartTime = null;
    target.tvDetail = null;
    target.tvBuyType1 = null;
    target.tvBuyType2 = null;
    target.layoutDel = null;
    target.tvWinLoss = null;
    target.tvCondition = null;
    target.tvFuturesDetail = null;
  }
}
