/*
 * Binds views from an AdjustFutureActivity layout to that activity's fields and wires their click
 * handling, as a ButterKnife Unbinder. The constructor looks up each view by resource id under a
 * root view, casts it to the field's declared type and stores it on the target. Seven clickable
 * views also get a debouncing listener that forwards to the target's onViewClicked. This object
 * keeps those seven views in its own fields so that unbind can detach their listeners. Binding
 * must happen before the target reads its view fields, and unbind may run only once, after which
 * those fields are null.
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

public class AdjustFutureActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while it is bound; a null value marks that unbind has already run.
   */
  private AdjustFutureActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor; the other view7f fields do
   * the same for their own click targets.
   */
  private View view7f080243;

  private View view7f080244;

  private View view7f080149;

  private View view7f080148;

  private View view7f080009;

  private View view7f0801c3;

  private View view7f0801c8;

  @UiThread
  public AdjustFutureActivity_ViewBinding(AdjustFutureActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found;
    // the content must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustFutureActivity_ViewBinding(final AdjustFutureActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the id is
    // absent under source, so a layout without this id fails at bind time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.img_win_sub, "field 'imgWinSub' and method 'onViewClicked'");
    // castView throws if the found view is not a LinearLayout, for example if the layout declares
    // this id as an ImageView.
    target.imgWinSub = Utils.castView(view, R.id.img_win_sub, "field 'imgWinSub'", LinearLayout.class);
    view7f080243 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs the handler once. Every listener here calls the same onViewClicked
    // with the clicked view, so the target must tell the controls apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, and fields bound this way
    // get no listener.
    target.edtSetWin = Utils.findRequiredViewAsType(source, R.id.edt_set_win, "field 'edtSetWin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_win_add, "field 'imgWinAdd' and method 'onViewClicked'");
    target.imgWinAdd = Utils.castView(view, R.id.img_win_add, "field 'imgWinAdd'", LinearLayout.class);
    view7f080244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_loss_sub, "field 'imgLossSub' and method 'onViewClicked'");
    target.imgLossSub = Utils.castView(view, R.id.img_loss_sub, "field 'imgLossSub'", LinearLayout.class);
    view7f080149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtSetLoss = Utils.findRequiredViewAsType(source, R.id.edt_set_loss, "field 'edtSetLoss'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_loss_add, "field 'imgLossAdd' and method 'onViewClicked'");
    target.imgLossAdd = Utils.castView(view, R.id.img_loss_add, "field 'imgLossAdd'", LinearLayout.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view7f080009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvPriceCtn = Utils.findRequiredViewAsType(source, R.id.tv_price_ctn, "field 'tvPriceCtn'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tvWinPrice = Utils.findRequiredViewAsType(source, R.id.tv_win_price, "field 'tvWinPrice'", TextView.class);
    target.tvLossPrice = Utils.findRequiredViewAsType(source, R.id.tv_loss_price, "field 'tvLossPrice'", TextView.class);
    target.rlAdjust = Utils.findRequiredViewAsType(source, R.id.rl_adjust, "field 'rlAdjust'", RelativeLayout.class);
    target.deposit = Utils.findRequiredViewAsType(source, R.id.tv_adjust_deposit, "field 'deposit'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.tv_adjust_unit, "field 'unit'", TextView.class);
    target.llAdjust = Utils.findRequiredViewAsType(source, R.id.layout_adjust, "field 'llAdjust'", LinearLayout.class);
    target.bottom1 = Utils.findRequiredViewAsType(source, R.id.tv_adjust_bottom1, "field 'bottom1'", TextView.class);
    target.bottom2 = Utils.findRequiredViewAsType(source, R.id.tv_adjust_bottom2, "field 'bottom2'", TextView.class);
    // view1 and view2 are bound as plain View, so no cast or type check happens.
    target.view1 = Utils.findRequiredView(source, R.id.adjust_view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.adjust_view2, "field 'view2'");
    // Bound only for its click, because the target has no field for it; only view7f0801c3 here
    // holds a reference to it.
    view = Utils.findRequiredView(source, R.id.img_question1, "method 'onViewClicked'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_question2, "method 'onViewClicked'");
    view7f0801c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustFutureActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object counts as unbound even if a later step throws.
    this.target = null;

    // Nulling these fields drops the activity's references to the view hierarchy.
    target.imgWinSub = null;
    target.edtSetWin = null;
    target.imgWinAdd = null;
    target.imgLossSub = null;
    target.edtSetLoss = null;
    target.imgLossAdd = null;
    target.btnConfirm = null;
    target.tvStockName = null;
    target.tvPriceCtn = null;
    target.layout1 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tvWinPrice = null;
    target.tvLossPrice = null;
    target.rlAdjust = null;
    target.deposit = null;
    target.unit = null;
    target.llAdjust = null;
    target.bottom1 = null;
    target.bottom2 = null;
    target.view1 = null;
    target.view2 = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // activity reachable, and later clicks no longer reach onViewClicked.
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f080244.setOnClickListener(null);
    view7f080244 = null;
    view7f080149.setOnClickListener(null);
    view7f080149 = null;
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
    view7f080009.setOnClickListener(null);
    view7f080009 = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
  }
}
