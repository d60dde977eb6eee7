package com.jalrovan.wz.gppzt.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class InfoFragment$QuickNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoFragment.QuickNewsAdapter.ViewHolder target;

  @UiThread
  public InfoFragment$QuickNewsAdapter$ViewHolder_ViewBinding(InfoFragment.QuickNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment.QuickNewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDesc = null;
  }
}
