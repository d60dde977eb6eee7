package com.jalrovan.wz.gppzt.ui.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.CustomViewPager1;

public class PositionFragment_ViewBinding implements Unbinder {
  private PositionFragment target;

  private View refreshView;
  private View ivPositionBackView;

  @UiThread
  public PositionFragment_ViewBinding(final PositionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_position_refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.iv_position_refresh, "field 'refresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.left = Utils.findRequiredViewAsType(source, R.id.position_radiobotton_left, "field 'left'", RadioButton.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.position_radiobotton_right, "field 'right'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.position_radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager1.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_position, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_position_back, "method 'onViewClicked'");
    ivPositionBackView = view;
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
    PositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.left = null;
    target.right = null;
    target.radioGroup = null;
    target.viewPager = null;
    target.rlTitle = null;

    refreshView.setOnClickListener(null);
    refreshView = null;
    ivPositionBackView.setOnClickListener(null);
    ivPositionBackView = null;
  }
}
