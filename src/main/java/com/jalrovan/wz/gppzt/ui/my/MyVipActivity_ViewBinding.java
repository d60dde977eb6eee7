/*
 * Binds MyVipActivity's two text views. The constructor finds each view by id in the source view,
 * which is the window's decor view by default, and throws if a view is missing or has the wrong
 * type. unbind sets both fields to null and throws if called a second time.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class MyVipActivity_ViewBinding implements Unbinder {
  private MyVipActivity target;

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyVipActivity_ViewBinding(MyVipActivity target, View source) {
    this.target = target;

    target.vipLv = Utils.findRequiredViewAsType(source, R.id.tv_vip_lv, "field 'vipLv'", TextView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyVipActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipLv = null;
    target.tvCenter = null;
  }
}
