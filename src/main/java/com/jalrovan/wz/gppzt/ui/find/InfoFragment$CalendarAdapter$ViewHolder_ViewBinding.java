package com.jalrovan.wz.gppzt.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class InfoFragment$CalendarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InfoFragment.CalendarAdapter.ViewHolder target;

  @UiThread
  public InfoFragment$CalendarAdapter$ViewHolder_ViewBinding(InfoFragment.CalendarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvValueFront = Utils.findRequiredViewAsType(source, R.id.tv_value_front, "field 'tvValueFront'", TextView.class);
    target.tvValueBehind = Utils.findRequiredViewAsType(source, R.id.tv_value_behind, "field 'tvValueBehind'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvStatus'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment.CalendarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvContent = null;
    target.tvValueFront = null;
    target.tvValueBehind = null;
    target.tvStatus = null;
    target.ivIcon = null;
  }
}
