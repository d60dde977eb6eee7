package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.andexert.expandablelayout.library.ExpandableLayout;
import com.jalrovan.wz.gppzt.widget.scrollview.ObservableScrollView;

public class RealFragment_ViewBinding implements Unbinder {
  private RealFragment target;

  @UiThread
  public RealFragment_ViewBinding(RealFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.expandableLayoutA = Utils.findRequiredViewAsType(source, R.id.expandableLayout_A, "field 'expandableLayoutA'", ExpandableLayout.class);
    target.expandableLayoutHong = Utils.findRequiredViewAsType(source, R.id.expandableLayout_Hong, "field 'expandableLayoutHong'", ExpandableLayout.class);
    target.expandableLayoutFutures = Utils.findRequiredViewAsType(source, R.id.expandableLayout_futures, "field 'expandableLayoutFutures'", ExpandableLayout.class);
    target.expandableLayoutAmer = Utils.findRequiredViewAsType(source, R.id.expandableLayout_Amer, "field 'expandableLayoutAmer'", ExpandableLayout.class);
    target.expandableLayoutForex = Utils.findRequiredViewAsType(source, R.id.expandableLayout_forex, "field 'expandableLayoutForex'", ExpandableLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RealFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.expandableLayoutA = null;
    target.expandableLayoutHong = null;
    target.expandableLayoutFutures = null;
    target.expandableLayoutAmer = null;
    target.expandableLayoutForex = null;
    target.view1 = null;
    target.view2 = null;
  }
}
