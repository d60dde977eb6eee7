package com.jalrovan.wz.gppzt.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class InfoFragment$StrategyNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoFragment.StrategyNewsAdapter.ViewHolder target;

  @UiThread
  public InfoFragment$StrategyNewsAdapter$ViewHolder_ViewBinding(InfoFragment.StrategyNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.imgStrategy = Utils.findRequiredViewAsType(source, R.id.img_strategy, "field 'imgStrategy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment.StrategyNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvTime = null;
    target.imgStrategy = null;
  }
}
