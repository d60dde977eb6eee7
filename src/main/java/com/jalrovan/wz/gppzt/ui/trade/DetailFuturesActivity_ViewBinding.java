/*
 * Connects a DetailFuturesActivity to its layout. The constructor looks up fourteen TextViews by
 * resource id under a root view and stores each one in the matching activity field. unbind clears
 * the same fields so the activity no longer holds the views. The fields are usable only after
 * construction, and unbind may run only once.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class DetailFuturesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private DetailFuturesActivity target;

  @UiThread
  public DetailFuturesActivity_ViewBinding(DetailFuturesActivity target) {
    // Uses the window's decor view as the search root, so each id below only needs to exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailFuturesActivity_ViewBinding(DetailFuturesActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view is not a
    // TextView. Field and id names do not always match: tvUpDown reads tv_buy_type, tvFee reads
    // tv_price_all, and tvName reads tv_sharesNm.
    target.tvUpDown = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvUpDown'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvFee'", TextView.class);
    target.tvPriceBuy = Utils.findRequiredViewAsType(source, R.id.tv_price_buy, "field 'tvPriceBuy'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tv_buy_time, "field 'tvBuyTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sharesNm, "field 'tvName'", TextView.class);
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    target.tvPriceCost = Utils.findRequiredViewAsType(source, R.id.tv_price_cost, "field 'tvPriceCost'", TextView.class);
    target.tvSellTime = Utils.findRequiredViewAsType(source, R.id.tv_sell_time, "field 'tvSellTime'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvCtnLoss = Utils.findRequiredViewAsType(source, R.id.tv_ctn_loss, "field 'tvCtnLoss'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvUserMy = Utils.findRequiredViewAsType(source, R.id.tv_userMy, "field 'tvUserMy'", TextView.class);
    target.tvCtnUser = Utils.findRequiredViewAsType(source, R.id.tv_ctn_user, "field 'tvCtnUser'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailFuturesActivity target = this.target;
    // A second call throws IllegalStateException rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference to the activity before the fields are cleared; the local
    // copy is still used for the clearing below.
    this.target = null;

    target.tvUpDown = null;
    target.tvVol = null;
    target.tvFee = null;
    target.tvPriceBuy = null;
    target.tvBuyTime = null;
    target.tvName = null;
    target.tvWin = null;
    target.tvPriceCost = null;
    target.tvSellTime = null;
    target.tvDeposit = null;
    target.tvCtnLoss = null;
    target.tvOrderStatus = null;
    target.tvUserMy = null;
    target.tvCtnUser = null;
  }
}
