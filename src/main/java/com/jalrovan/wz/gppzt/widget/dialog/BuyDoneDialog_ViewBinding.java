/*
 * Binds BuyDoneDialog's cancel and confirm TextViews from its window and clears them again on
 * unbind; each instance can be unbound only once.
 */
package com.jalrovan.wz.gppzt.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class BuyDoneDialog_ViewBinding implements Unbinder {
  private BuyDoneDialog target;

  @UiThread
  public BuyDoneDialog_ViewBinding(BuyDoneDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyDoneDialog_ViewBinding(BuyDoneDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_warning_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_warning_sure, "field 'tvSure'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyDoneDialog target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
  }
}
