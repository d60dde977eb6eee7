/*
 * Connects ApplyADActivity's view fields and click handling to the views in its content. The
 * constructor looks up each id under the source view and assigns most of the views to fields of
 * the target; groupCount is typed as MyRadioGroup. It gives five views, the confirm button and
 * four question icons, listeners that forward to target.onViewClicked, and keeps those views in
 * its own fields. unbind reverses both steps: it nulls each target field and detaches each
 * listener. It may run only once per binding.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;

public class ApplyADActivity_ViewBinding implements Unbinder {
  /**
   * Not null while bound; unbind's null check depends on this to reject a second call.
   */
  private ApplyADActivity target;

  /**
   * These five fields keep the clickable views so unbind can detach their listeners. The question1
   * to question3 icons have no target field, so these are the only references to them here.
   */
  private View confirmView;

  private View question4View;

  private View question1View;

  private View question2View;

  private View question3View;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise each required lookup throws.
   */
  @UiThread
  public ApplyADActivity_ViewBinding(ApplyADActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyADActivity_ViewBinding(final ApplyADActivity target, View source) {
    this.target = target;

    // castView throws an IllegalStateException naming the field if the view found under this id is
    // not a MyRadioGroup.
    target.groupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'groupCount'", MyRadioGroup.class);
    target.groupDay = Utils.findRequiredViewAsType(source, R.id.group_day, "field 'groupDay'", RadioGroup.class);
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_buy_1, "field 'btnBuy1'", RadioButton.class);
    target.btnBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_buy_2, "field 'btnBuy2'", RadioButton.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_buy_3, "field 'btnBuy3'", RadioButton.class);
    target.btnBuy5 = Utils.findRequiredViewAsType(source, R.id.btn_buy_5, "field 'btnBuy5'", RadioButton.class);
    target.btnBuy10 = Utils.findRequiredViewAsType(source, R.id.btn_buy_10, "field 'btnBuy10'", RadioButton.class);
    target.btnBuy20 = Utils.findRequiredViewAsType(source, R.id.btn_buy_20, "field 'btnBuy20'", RadioButton.class);
    target.btnBuy30 = Utils.findRequiredViewAsType(source, R.id.btn_buy_30, "field 'btnBuy30'", RadioButton.class);
    target.btnBuy50 = Utils.findRequiredViewAsType(source, R.id.btn_buy_50, "field 'btnBuy50'", RadioButton.class);
    target.btnBuy100 = Utils.findRequiredViewAsType(source, R.id.btn_buy_100, "field 'btnBuy100'", RadioButton.class);
    // The view is looked up once and used twice: cast for the typed field, and kept raw for the
    // listener and for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    // Butter Knife's debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks after the previous one. The enabled flag is shared across all such
    // listeners, so this covers the other four views too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so onViewClicked has to
        // tell the buttons apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.btnDay5 = Utils.findRequiredViewAsType(source, R.id.btn_day_5, "field 'btnDay5'", RadioButton.class);
    target.btnDay10 = Utils.findRequiredViewAsType(source, R.id.btn_day_10, "field 'btnDay10'", RadioButton.class);
    target.btnDay15 = Utils.findRequiredViewAsType(source, R.id.btn_day_15, "field 'btnDay15'", RadioButton.class);
    target.tvIngredient = Utils.findRequiredViewAsType(source, R.id.tv_ingredient, "field 'tvIngredient'", TextView.class);
    target.tvPriceDefer = Utils.findRequiredViewAsType(source, R.id.tv_price_defer, "field 'tvPriceDefer'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvPriceDeposit = Utils.findRequiredViewAsType(source, R.id.tv_price_deposit, "field 'tvPriceDeposit'", TextView.class);
    target.layoutDeposit = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'layoutDeposit'", RelativeLayout.class);
    target.tvServeOnce = Utils.findRequiredViewAsType(source, R.id.tv_serve_once, "field 'tvServeOnce'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // Unlike question1 to question3, this icon is both a target field and a click source, so it
    // gets a cast and a listener.
    view = Utils.findRequiredView(source, R.id.img_question4, "field 'ivQuestion4' and method 'onViewClicked'");
    target.ivQuestion4 = Utils.castView(view, R.id.img_question4, "field 'ivQuestion4'", ImageView.class);
    question4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_buy_a, "field 'rl'", RelativeLayout.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout1'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout_top1, "field 'layout2'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'title'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.need = Utils.findRequiredViewAsType(source, R.id.tv_buy_total_need, "field 'need'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'right'", TextView.class);
    target.right1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'right1'", TextView.class);
    target.right2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'right2'", TextView.class);
    target.right3 = Utils.findRequiredViewAsType(source, R.id.tv_right3, "field 'right3'", TextView.class);
    // v1 to v5 are bound as plain Views with no cast, so any view type under these ids is
    // accepted.
    target.v1 = Utils.findRequiredView(source, R.id.view_1, "field 'v1'");
    target.v2 = Utils.findRequiredView(source, R.id.view_2, "field 'v2'");
    target.v3 = Utils.findRequiredView(source, R.id.view_3, "field 'v3'");
    target.v4 = Utils.findRequiredView(source, R.id.view_4, "field 'v4'");
    target.v5 = Utils.findRequiredView(source, R.id.view_5, "field 'v5'");
    // The description string names only the method, so a missing id here produces an error that
    // mentions onViewClicked rather than a field.
    view = Utils.findRequiredView(source, R.id.img_question1, "method 'onViewClicked'");
    question1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_question2, "method 'onViewClicked'");
    question2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_question3, "method 'onViewClicked'");
    question3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once; a second call throws IllegalStateException because target is already
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyADActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to every bound view.
    target.groupCount = null;
    target.groupDay = null;
    target.btnBuy1 = null;
    target.btnBuy2 = null;
    target.btnBuy3 = null;
    target.btnBuy5 = null;
    target.btnBuy10 = null;
    target.btnBuy20 = null;
    target.btnBuy30 = null;
    target.btnBuy50 = null;
    target.btnBuy100 = null;
    target.btnConfirm = null;
    target.btnDay5 = null;
    target.btnDay10 = null;
    target.btnDay15 = null;
    target.tvIngredient = null;
    target.tvPriceDefer = null;
    target.tvPriceAll = null;
    target.tvPriceDeposit = null;
    target.layoutDeposit = null;
    target.tvServeOnce = null;
    target.tvRemark = null;
    target.ivQuestion4 = null;
    target.rl = null;
    target.layout1 = null;
    target.layout2 = null;
    target.title = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.need = null;
    target.right = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.v1 = null;
    target.v2 = null;
    target.v3 = null;
    target.v4 = null;
    target.v5 = null;

    // The anonymous listeners capture target, so removing them stops these views from referencing
    // the activity. The five fields are never null here, because the constructor either set all of
    // them or threw before the binding existed.
    confirmView.setOnClickListener(null);
    confirmView = null;
    question4View.setOnClickListener(null);
    question4View = null;
    question1View.setOnClickListener(null);
    question1View = null;
    question2View.setOnClickListener(null);
    question2View = null;
    question3View.setOnClickListener(null);
    question3View = null;
  }
}
