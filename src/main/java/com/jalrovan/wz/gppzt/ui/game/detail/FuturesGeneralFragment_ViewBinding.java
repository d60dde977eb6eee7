/*
 * Connects FuturesGeneralFragment's view fields to the views of an inflated layout and later
 * clears them. The constructor resolves each field by its resource id, and unbind, allowed once,
 * releases the fragment and nulls the same fields.
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.flyco.tablayout.SegmentTabLayout;

public class FuturesGeneralFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private FuturesGeneralFragment target;

  @UiThread
  public FuturesGeneralFragment_ViewBinding(FuturesGeneralFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.trade_type, "field 'tabLayout'", SegmentTabLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.flContent, "field 'flContent'", FrameLayout.class);
    target.tvAllTime = Utils.findRequiredViewAsType(source, R.id.tvAllTime, "field 'tvAllTime'", TextView.class);
    target.tvWinRate = Utils.findRequiredViewAsType(source, R.id.tv_win_rate, "field 'tvWinRate'", TextView.class);
    target.tvWinAll = Utils.findRequiredViewAsType(source, R.id.tv_win_all, "field 'tvWinAll'", TextView.class);
    target.tvWinDay = Utils.findRequiredViewAsType(source, R.id.tv_win_day, "field 'tvWinDay'", TextView.class);
    target.tvVol = Utils.findRequiredViewAsType(source, R.id.tv_vol, "field 'tvVol'", TextView.class);
    target.tvTradeNum = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'tvTradeNum'", TextView.class);
    target.tvWinAvg = Utils.findRequiredViewAsType(source, R.id.tv_win_avg, "field 'tvWinAvg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FuturesGeneralFragment target = this.target;
    // A repeated unbind call stops here with an exception instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's network callback writes to these fields, so a reply arriving after this point
    // meets nulls.
    target.tabLayout = null;
    target.flContent = null;
    target.tvAllTime = null;
    target.tvWinRate = null;
    target.tvWinAll = null;
    target.tvWinDay = null;
    target.tvVol = null;
    target.tvTradeNum = null;
    target.tvWinAvg = null;
  }
}
