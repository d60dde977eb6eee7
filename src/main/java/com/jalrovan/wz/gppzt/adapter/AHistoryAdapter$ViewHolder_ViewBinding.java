/*
 * Fills the six TextView fields of an AHistoryAdapter row holder from the inflated row and clears
 * them on unbind. The constructor looks each view up by id with findRequiredViewAsType, which
 * fails with the quoted field name when a view is missing or of another type. unbind may run once;
 * a second call finds target null and throws IllegalStateException.
 */
package com.jalrovan.wz.gppzt.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class AHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AHistoryAdapter.ViewHolder target;

  @UiThread
  public AHistoryAdapter$ViewHolder_ViewBinding(AHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'tvProfit'", TextView.class);
    target.tvProfitUser = Utils.findRequiredViewAsType(source, R.id.tv_profit_user, "field 'tvProfitUser'", TextView.class);
    target.tvSharesNm = Utils.findRequiredViewAsType(source, R.id.tv_sharesNm, "field 'tvSharesNm'", TextView.class);
    target.tvSharesNo = Utils.findRequiredViewAsType(source, R.id.tv_sharesNo, "field 'tvSharesNo'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_shares_time, "field 'tvTime'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_shares_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind hits the check above.
    this.target = null;

    target.tvProfit = null;
    target.tvProfitUser = null;
    target.tvSharesNm = null;
    target.tvSharesNo = null;
    target.tvTime = null;
    target.tvCount = null;
  }
}
