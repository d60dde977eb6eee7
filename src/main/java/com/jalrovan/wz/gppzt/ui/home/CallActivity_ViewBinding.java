package com.jalrovan.wz.gppzt.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class CallActivity_ViewBinding implements Unbinder {
  private CallActivity target;

  private View btnContactView;
  private View titleRightView;
  private View titleLeftView;

  @UiThread
  public CallActivity_ViewBinding(CallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallActivity_ViewBinding(final CallActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_contact, "field 'btnContact' and method 'onViewClicked'");
    target.btnContact = Utils.castView(view, R.id.btn_contact, "field 'btnContact'", Button.class);
    btnContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_call_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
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
    CallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnContact = null;
    target.titleRight = null;
    target.rlTitle = null;

    btnContactView.setOnClickListener(null);
    btnContactView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
