/*
 * Wires VirtualPositionActivity's annotated fields to views found under a source view and routes
 * clicks on the refresh and back icons to OnViewClick. The one-argument constructor uses the
 * activity window's decor view as that source. unbind clears every field and detaches both click
 * listeners. It works once, and a second call throws IllegalStateException.
 */
package com.jalrovan.wz.gppzt.ui.position;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.CustomViewPager1;

public class VirtualPositionActivity_ViewBinding implements Unbinder {
  private VirtualPositionActivity target;

  /**
   * Both clickable views are held here so that unbind can remove their listeners.
   */
  private View view2131755750;
  private View view2131755747;

  @UiThread
  public VirtualPositionActivity_ViewBinding(VirtualPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VirtualPositionActivity_ViewBinding(final VirtualPositionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager1.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.position_radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.position_radiobotton_left, "field 'left'", RadioButton.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.position_radiobotton_right, "field 'right'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_position_refresh, "field 'refresh' and method 'OnViewClick'");
    target.refresh = Utils.castView(view, R.id.iv_position_refresh, "field 'refresh'", ImageView.class);
    view2131755750 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a rapid double tap reaches OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_position_back, "field 'ivPositionBack' and method 'OnViewClick'");
    target.ivPositionBack = Utils.castView(view, R.id.iv_position_back, "field 'ivPositionBack'", ImageView.class);
    view2131755747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VirtualPositionActivity target = this.target;
    // target is cleared before the fields are, so only the first call does any work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.radioGroup = null;
    target.left = null;
    target.right = null;
    target.refresh = null;
    target.ivPositionBack = null;

    // Listeners are removed as well as the references, so the views stop pointing back at the
    // activity.
    view2131755750.setOnClickListener(null);
    view2131755750 = null;
    view2131755747.setOnClickListener(null);
    view2131755747 = null;
  }
}
