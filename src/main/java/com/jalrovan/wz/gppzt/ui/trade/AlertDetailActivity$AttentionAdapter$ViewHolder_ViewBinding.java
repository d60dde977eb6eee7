/*
 * Binds the alert row ViewHolder's fifteen view fields to views inside one inflated row, and
 * releases them again in unbind. The constructor searches only under the given row view. A missing
 * id or a view of the wrong type makes Butter Knife throw an IllegalStateException whose message
 * names the field through the description string. Call unbind at most once per binding.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class AlertDetailActivity$AttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind; unbind uses that null to detect a
   * second call.
   */
  private AlertDetailActivity.AttentionAdapter.ViewHolder target;

  @UiThread
  public AlertDetailActivity$AttentionAdapter$ViewHolder_ViewBinding(AlertDetailActivity.AttentionAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Each lookup searches under source, so ids belonging to other rows or to the activity are
    // never matched here.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_item1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_item2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout_item3, "field 'layout3'", LinearLayout.class);
    target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout_item4, "field 'layout4'", LinearLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.layout_item5, "field 'layout5'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvName'", TextView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_item_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_item_name2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.findRequiredViewAsType(source, R.id.tv_item_name3, "field 'tvName3'", TextView.class);
    target.tvName4 = Utils.findRequiredViewAsType(source, R.id.tv_item_name4, "field 'tvName4'", TextView.class);
    target.tvHighPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_highPrice, "field 'tvHighPrice'", TextView.class);
    target.tvLowPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_lowPrice, "field 'tvLowPrice'", TextView.class);
    target.tvIncRate = Utils.findRequiredViewAsType(source, R.id.tv_item_incRate, "field 'tvIncRate'", TextView.class);
    target.tvDecRate = Utils.findRequiredViewAsType(source, R.id.tv_item_decRate, "field 'tvDecRate'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_item_frequency, "field 'tvFrequency'", TextView.class);
  }

  /**
   * Removes every view reference from the ViewHolder so recycled rows stop holding views through
   * it; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlertDetailActivity.AttentionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the target's fields so that this binding already counts as
    // released.
    this.target = null;

    target.layout1 = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout4 = null;
    target.layout5 = null;
    target.tvName = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvHighPrice = null;
    target.tvLowPrice = null;
    target.tvIncRate = null;
    target.tvDecRate = null;
    target.tvFrequency = null;
  }
}
