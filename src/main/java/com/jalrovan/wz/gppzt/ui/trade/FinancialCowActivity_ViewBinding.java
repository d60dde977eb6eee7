/*
 * Links FinancialCowActivity's annotated fields to views found under a source view and wires the
 * check_history button to onViewClicked; unbind undoes both. The one-argument constructor searches
 * the window's decor view, so the layout must already be set. Each lookup throws if its id is
 * absent or has the wrong view type.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.github.tifezh.kchartlib.chart.CowMinuteView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class FinancialCowActivity_ViewBinding implements Unbinder {
  private FinancialCowActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  private View view2131755637;

  @UiThread
  public FinancialCowActivity_ViewBinding(FinancialCowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialCowActivity_ViewBinding(final FinancialCowActivity target, View source) {
    this.target = target;

    View view;
    target.scrollViewCow = Utils.findRequiredViewAsType(source, R.id.scrollView_cow, "field 'scrollViewCow'", DiscreteScrollView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", RelativeLayout.class);
    target.minuteChartView = Utils.findRequiredViewAsType(source, R.id.minuteChart_view, "field 'minuteChartView'", CowMinuteView.class);
    view = Utils.findRequiredView(source, R.id.check_history, "field 'checkHistory' and method 'onViewClicked'");
    target.checkHistory = Utils.castView(view, R.id.check_history, "field 'checkHistory'", Button.class);
    view2131755637 = view;
    // The debouncing listener drops further clicks until the main thread resets it, so rapid taps
    // open only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.layoutCowNoData = Utils.findRequiredViewAsType(source, R.id.layout_cow_no_data, "field 'layoutCowNoData'", LinearLayout.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialCowActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollViewCow = null;
    target.tvTitle = null;
    target.titleRight = null;
    target.minuteChartView = null;
    target.checkHistory = null;
    target.layoutCowNoData = null;
    target.tvUpdateTime = null;
    target.titleLeft = null;

    // Removing the listener drops the button's reference to the activity through the click
    // callback.
    view2131755637.setOnClickListener(null);
    view2131755637 = null;
  }
}
