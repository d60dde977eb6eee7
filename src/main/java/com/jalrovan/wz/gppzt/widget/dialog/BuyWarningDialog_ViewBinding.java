/*
 * Looks up the message, cancel and confirm TextViews of a BuyWarningDialog and assigns them to its
 * fields, then nulls them on unbind so the dialog no longer references them.
 */
package com.jalrovan.wz.gppzt.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class BuyWarningDialog_ViewBinding implements Unbinder {
  private BuyWarningDialog target;

  @UiThread
  public BuyWarningDialog_ViewBinding(BuyWarningDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyWarningDialog_ViewBinding(BuyWarningDialog target, View source) {
    this.target = target;

    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_warning_cancel, "field 'tvCancel'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_warning_sure, "field 'tvSure'", TextView.class);
    // Each lookup throws if the id is absent or is not a TextView; the quoted field name goes into
    // that error.
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_dialog_mag, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyWarningDialog target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvSure = null;
    target.tvMsg = null;
  }
}
