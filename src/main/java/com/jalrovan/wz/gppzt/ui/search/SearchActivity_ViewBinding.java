/*
 * Binds SearchActivity's seven view fields by resource id and clears them again. The one-argument
 * constructor searches under the activity window's decor view, while the two-argument one searches
 * any given root. Each lookup requires the view to be present and of the stated type. unbind nulls
 * the stored target first, so a second call throws IllegalStateException, and then clears every
 * bound field.
 */
package com.jalrovan.wz.gppzt.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.CustomViewPager1;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the window's root, so every view in the activity's content lies beneath
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
    target.buttonA = Utils.findRequiredViewAsType(source, R.id.position_radiobotton_a, "field 'buttonA'", RadioButton.class);
    target.buttonHong = Utils.findRequiredViewAsType(source, R.id.position_radiobotton_hong, "field 'buttonHong'", RadioButton.class);
    target.buttonM = Utils.findRequiredViewAsType(source, R.id.position_radiobotton_m, "field 'buttonM'", RadioButton.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'viewPager'", CustomViewPager1.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.position_radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_search_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before clearing the fields is what makes the null check above
    // reject any repeated unbind.
    this.target = null;

    target.back = null;
    target.buttonA = null;
    target.buttonHong = null;
    target.buttonM = null;
    target.viewPager = null;
    target.radioGroup = null;
    target.rlTitle = null;
  }
}
