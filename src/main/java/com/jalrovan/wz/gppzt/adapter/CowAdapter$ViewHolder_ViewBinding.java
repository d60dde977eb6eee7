/*
 * Binds the ten view fields of a CowAdapter.ViewHolder to the children of an item view, looked up
 * by id, and releases them again. The constructor fills each field from the source view. unbind
 * clears the holder reference first and then sets every field to null, so the binding can be
 * undone only once.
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

public class CowAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and held only until unbind; null afterwards marks the binding as
   * cleared.
   */
  private CowAdapter.ViewHolder target;

  @UiThread
  public CowAdapter$ViewHolder_ViewBinding(CowAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockNo = Utils.findRequiredViewAsType(source, R.id.tv_stock_no, "field 'tvStockNo'", TextView.class);
    target.tvStockType = Utils.findRequiredViewAsType(source, R.id.tv_stock_type, "field 'tvStockType'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvPricePercent = Utils.findRequiredViewAsType(source, R.id.tv_price_percent, "field 'tvPricePercent'", TextView.class);
    target.tvStockRemark = Utils.findRequiredViewAsType(source, R.id.tv_stock_remark, "field 'tvStockRemark'", TextView.class);
    target.tvPriceCommend = Utils.findRequiredViewAsType(source, R.id.tv_price_commend, "field 'tvPriceCommend'", TextView.class);
    target.tvTurnoverRate = Utils.findRequiredViewAsType(source, R.id.tv_turnover_rate, "field 'tvTurnoverRate'", TextView.class);
    target.tvMarkValue = Utils.findRequiredViewAsType(source, R.id.tv_mark_value, "field 'tvMarkValue'", TextView.class);
    target.llBlack = Utils.findRequiredViewAsType(source, R.id.ll_black, "field 'llBlack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CowAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer keeps the holder reachable.
    this.target = null;

    target.tvStockName = null;
    target.tvStockNo = null;
    target.tvStockType = null;
    target.tvPriceNow = null;
    target.tvPricePercent = null;
    target.tvStockRemark = null;
    target.tvPriceCommend = null;
    target.tvTurnoverRate = null;
    target.tvMarkValue = null;
    target.llBlack = null;
  }
}
