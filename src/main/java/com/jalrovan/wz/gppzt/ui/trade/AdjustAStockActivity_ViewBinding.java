/*
 * Binds the activity's layout views into its fields, sends their clicks to one handler, and later
 * undoes both. The constructor looks up each view by resource id under a root view, casts it to
 * the field's type and stores it on the target. Ten of those views get a debouncing click listener
 * that forwards to target.onViewClicked, and the binding keeps its own reference to each of the
 * ten. unbind must follow construction exactly once: it clears the 29 target fields and detaches
 * the 10 listeners, and a second call throws.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class AdjustAStockActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the flag that tells whether
   * bindings are still live.
   */
  private AdjustAStockActivity target;

  /**
   * Raw references to the ten clickable views, kept here because three of them (the question
   * views) have no field on the target, so unbind can reach them only through these.
   */
  private View imgHighSubView;
  private View imgHighAddView;
  private View imgLowSubView;
  private View imgLowAddView;
  private View imgCtnSubView;
  private View imgCtnAddView;
  private View btnConfirmView;
  private View imgQuestion1View;
  private View imgQuestion2View;
  private View imgQuestion3View;

  @UiThread
  public AdjustAStockActivity_ViewBinding(AdjustAStockActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window;
    // any required id missing from that tree makes the lookup throw, so the content view must
    // already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustAStockActivity_ViewBinding(final AdjustAStockActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name only feeds that error message.
    target.tvBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tvBuyPrice'", TextView.class);
    target.tvPriceCtn = Utils.findRequiredViewAsType(source, R.id.tv_price_ctn, "field 'tvPriceCtn'", TextView.class);
    target.edtSetHigh = Utils.findRequiredViewAsType(source, R.id.edt_set_high, "field 'edtSetHigh'", EditText.class);
    target.edtSetLow = Utils.findRequiredViewAsType(source, R.id.edt_set_low, "field 'edtSetLow'", EditText.class);
    target.edtSetCtn = Utils.findRequiredViewAsType(source, R.id.edt_set_ctn, "field 'edtSetCtn'", EditText.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    // Scratch variable reused for each clickable view, which is looked up once and then both cast
    // into a field and given a listener.
    View view;
    // The description names both the field and the method because this one lookup serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.img_high_sub, "field 'imgHighSub' and method 'onViewClicked'");
    target.imgHighSub = Utils.castView(view, R.id.img_high_sub, "field 'imgHighSub'", LinearLayout.class);
    imgHighSubView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been handled on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same method with the clicked view, so onViewClicked has to
        // tell the sources apart from the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_high_add, "field 'imgHighAdd' and method 'onViewClicked'");
    target.imgHighAdd = Utils.castView(view, R.id.img_high_add, "field 'imgHighAdd'", LinearLayout.class);
    imgHighAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_low_sub, "field 'imgLowSub' and method 'onViewClicked'");
    target.imgLowSub = Utils.castView(view, R.id.img_low_sub, "field 'imgLowSub'", LinearLayout.class);
    imgLowSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_low_add, "field 'imgLowAdd' and method 'onViewClicked'");
    target.imgLowAdd = Utils.castView(view, R.id.img_low_add, "field 'imgLowAdd'", LinearLayout.class);
    imgLowAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ctn_sub, "field 'imgCtnSub' and method 'onViewClicked'");
    target.imgCtnSub = Utils.castView(view, R.id.img_ctn_sub, "field 'imgCtnSub'", LinearLayout.class);
    imgCtnSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ctn_add, "field 'imgCtnAdd' and method 'onViewClicked'");
    target.imgCtnAdd = Utils.castView(view, R.id.img_ctn_add, "field 'imgCtnAdd'", LinearLayout.class);
    imgCtnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as the step buttons above, but cast to Button rather than LinearLayout; a
    // layout that changes this view's type makes castView throw here.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.rl_a = Utils.findRequiredViewAsType(source, R.id.rl_adjust_a, "field 'rl_a'", RelativeLayout.class);
    target.baozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_adjust_baozhengjin, "field 'baozhengjin'", TextView.class);
    target.chengbenjia = Utils.findRequiredViewAsType(source, R.id.tv_adjust_chengbenjia, "field 'chengbenjia'", TextView.class);
    target.yuan1 = Utils.findRequiredViewAsType(source, R.id.tv_adjust_yuan1, "field 'yuan1'", TextView.class);
    target.yuan2 = Utils.findRequiredViewAsType(source, R.id.tv_adjust_yuan2, "field 'yuan2'", TextView.class);
    target.gu = Utils.findRequiredViewAsType(source, R.id.tv_adjust_a_gu, "field 'gu'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.ll_adjust_a, "field 'layout2'", LinearLayout.class);
    // These four are bound as plain View with no cast, so any view type under these ids is
    // accepted.
    target.view4 = Utils.findRequiredView(source, R.id.view_4_adjust_a, "field 'view4'");
    target.view1 = Utils.findRequiredView(source, R.id.view_1_adjust_a, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view_2_adjust_a, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view_3_adjust_a, "field 'view3'");
    // No field is assigned for the question views; the listener is the only binding, and
    // imgQuestion1View is the only handle that is kept.
    view = Utils.findRequiredView(source, R.id.img_question1, "method 'onViewClicked'");
    imgQuestion1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_question2, "method 'onViewClicked'");
    imgQuestion2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_question3, "method 'onViewClicked'");
    imgQuestion3View = view;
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
    // The target is read into a local and the field is nulled before any clearing, so a second
    // unbind fails fast on the null check instead of running again.
    AdjustAStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding onto its views after unbind; code in the
    // activity that touches these fields afterwards would hit null.
    target.tvBuyPrice = null;
    target.tvPriceCtn = null;
    target.edtSetHigh = null;
    target.edtSetLow = null;
    target.edtSetCtn = null;
    target.tvStockName = null;
    target.imgHighSub = null;
    target.imgHighAdd = null;
    target.imgLowSub = null;
    target.imgLowAdd = null;
    target.imgCtnSub = null;
    target.imgCtnAdd = null;
    target.btnConfirm = null;
    target.tvStockNum = null;
    target.rl_a = null;
    target.baozhengjin = null;
    target.chengbenjia = null;
    target.yuan1 = null;
    target.yuan2 = null;
    target.gu = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.layout1 = null;
    target.layout2 = null;
    target.view4 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;

    // Each anonymous listener captures the target, so setting it to null removes the last link
    // from these views back to the activity; the saved View is then dropped as well.
    imgHighSubView.setOnClickListener(null);
    imgHighSubView = null;
    imgHighAddView.setOnClickListener(null);
    imgHighAddView = null;
    imgLowSubView.setOnClickListener(null);
    imgLowSubView = null;
    imgLowAddView.setOnClickListener(null);
    imgLowAddView = null;
    imgCtnSubView.setOnClickListener(null);
    imgCtnSubView = null;
    imgCtnAddView.setOnClickListener(null);
    imgCtnAddView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    imgQuestion1View.setOnClickListener(null);
    imgQuestion1View = null;
    imgQuestion2View.setOnClickListener(null);
    imgQuestion2View = null;
    imgQuestion3View.setOnClickListener(null);
    imgQuestion3View = null;
  }
}
