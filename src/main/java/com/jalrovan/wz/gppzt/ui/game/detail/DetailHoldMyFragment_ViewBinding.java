/*
 * Finds three LinearLayout views by id in the given source view and assigns them to fields of a
 * DetailHoldMyFragment. Unbind sets those fields back to null and can run only once, since a
 * repeat call throws.
 */
package com.jalrovan.wz.gppzt.ui.game.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class DetailHoldMyFragment_ViewBinding implements Unbinder {
  private DetailHoldMyFragment target;

  @UiThread
  public DetailHoldMyFragment_ViewBinding(DetailHoldMyFragment target, View source) {
    this.target = target;

    target.Content = Utils.findRequiredViewAsType(source, R.id.Content, "field 'Content'", LinearLayout.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'llList'", LinearLayout.class);
    // The tvNone field is filled from the layout_nodata id rather than an id matching its own
    // name.
    target.tvNone = Utils.findRequiredViewAsType(source, R.id.layout_nodata, "field 'tvNone'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailHoldMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Content = null;
    target.llList = null;
    target.tvNone = null;
  }
}
