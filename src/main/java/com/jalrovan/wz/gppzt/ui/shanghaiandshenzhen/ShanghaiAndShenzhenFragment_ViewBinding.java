package com.jalrovan.wz.gppzt.ui.shanghaiandshenzhen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class ShanghaiAndShenzhenFragment_ViewBinding implements Unbinder {
  private ShanghaiAndShenzhenFragment target;

  private View ivT1View;
  private View ivFreeView;

  @UiThread
  public ShanghaiAndShenzhenFragment_ViewBinding(final ShanghaiAndShenzhenFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llPoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llPoint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_T1, "method 'onViewClicked'");
    ivT1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_free, "method 'onViewClicked'");
    ivFreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShanghaiAndShenzhenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.llPoint = null;

    ivT1View.setOnClickListener(null);
    ivT1View = null;
    ivFreeView.setOnClickListener(null);
    ivFreeView = null;
  }
}
