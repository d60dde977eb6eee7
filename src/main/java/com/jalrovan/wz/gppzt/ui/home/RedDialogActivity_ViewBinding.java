package com.jalrovan.wz.gppzt.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class RedDialogActivity_ViewBinding implements Unbinder {
  private RedDialogActivity target;

  private View rlView;
  private View ivView;
  private View tvRedView;

  @UiThread
  public RedDialogActivity_ViewBinding(RedDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedDialogActivity_ViewBinding(final RedDialogActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_center, "field 'rl' and method 'onViewClicked'");
    target.rl = Utils.castView(view, R.id.rl_center, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_redlist, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv_redlist, "field 'iv'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv_Redlist, "field 'lv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_red, "field 'tvRed' and method 'onViewClicked'");
    target.tvRed = Utils.castView(view, R.id.tv_red, "field 'tvRed'", TextView.class);
    tvRedView = view;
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
    RedDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.iv = null;
    target.lv = null;
    target.tvRed = null;

    rlView.setOnClickListener(null);
    rlView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    tvRedView.setOnClickListener(null);
    tvRedView = null;
  }
}
