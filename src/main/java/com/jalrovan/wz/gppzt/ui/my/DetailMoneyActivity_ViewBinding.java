/*
 * Copies views from the activity's view tree into DetailMoneyActivity's fields when constructed
 * and nulls them again in unbind. The one-argument constructor searches under the window's decor
 * view. Every lookup is required, so a missing id or a view of the wrong type throws instead of
 * leaving a field null. unbind clears its own target reference first, so a second call throws.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class DetailMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, and doubles as the marker that bindings are
   * still live.
   */
  private DetailMoneyActivity target;

  @UiThread
  public DetailMoneyActivity_ViewBinding(DetailMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailMoneyActivity_ViewBinding(DetailMoneyActivity target, View source) {
    this.target = target;

    // The description string appears only in the exception message when the view is missing or is
    // not a RadioGroup.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.tvOneOne = Utils.findRequiredViewAsType(source, R.id.tvOneOne, "field 'tvOneOne'", RadioButton.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tvOne, "field 'tvOne'", RadioButton.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tvTwo, "field 'tvTwo'", RadioButton.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tvThree, "field 'tvThree'", RadioButton.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tvFour, "field 'tvFour'", RadioButton.class);
    target.tvFive = Utils.findRequiredViewAsType(source, R.id.tvFive, "field 'tvFive'", RadioButton.class);
    target.tvSix = Utils.findRequiredViewAsType(source, R.id.tvSix, "field 'tvSix'", RadioButton.class);
    target.tvSeven = Utils.findRequiredViewAsType(source, R.id.tvSeven, "field 'tvSeven'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailMoneyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind fails at the check above
    // instead of running twice.
    this.target = null;

    // All nine bound fields are nulled, so the activity must not touch them after unbind.
    target.group = null;
    target.tvOneOne = null;
    target.tvOne = null;
    target.tvTwo = null;
    target.tvThree = null;
    target.tvFour = null;
    target.tvFive = null;
    target.tvSix = null;
    target.tvSeven = null;
  }
}
