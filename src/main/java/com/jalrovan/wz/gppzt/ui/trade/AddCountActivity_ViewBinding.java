/*
 * Links AddCountActivity's annotated fields to views in its layout and routes clicks on the
 * confirm button and the two question icons to onViewClicked. The constructor looks up each
 * required view by id and checks its type. It keeps the three clickable views so that unbind can
 * detach their listeners later. unbind works only once: it nulls every field it set on the
 * activity and throws if the bindings were already cleared.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.MyRadioGroup;

public class AddCountActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
   */
  private AddCountActivity target;

  /**
   * The confirm button, kept so that unbind can remove its click listener.
   */
  private View view2131755199;

  /**
   * The first question icon, kept for the same reason.
   */
  private View view2131755186;

  /**
   * The second question icon, kept for the same reason.
   */
  private View view2131755190;

  @UiThread
  public AddCountActivity_ViewBinding(AddCountActivity target) {
    // Binds against the window's decor view, so the content view must be set first, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCountActivity_ViewBinding(final AddCountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.groupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'groupCount'", MyRadioGroup.class);
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_buy_1, "field 'btnBuy1'", RadioButton.class);
    target.btnBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_buy_2, "field 'btnBuy2'", RadioButton.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_buy_3, "field 'btnBuy3'", RadioButton.class);
    target.btnBuy5 = Utils.findRequiredViewAsType(source, R.id.btn_buy_5, "field 'btnBuy5'", RadioButton.class);
    target.btnBuy10 = Utils.findRequiredViewAsType(source, R.id.btn_buy_10, "field 'btnBuy10'", RadioButton.class);
    target.btnBuy20 = Utils.findRequiredViewAsType(source, R.id.btn_buy_20, "field 'btnBuy20'", RadioButton.class);
    target.btnBuy30 = Utils.findRequiredViewAsType(source, R.id.btn_buy_30, "field 'btnBuy30'", RadioButton.class);
    target.btnBuy50 = Utils.findRequiredViewAsType(source, R.id.btn_buy_50, "field 'btnBuy50'", RadioButton.class);
    // The view is fetched once as a plain View, so the same instance can be cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131755199 = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps does not open several
    // confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPriceDefer = Utils.findRequiredViewAsType(source, R.id.tv_price_defer, "field 'tvPriceDefer'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.tvPriceDeposit = Utils.findRequiredViewAsType(source, R.id.tv_price_deposit, "field 'tvPriceDeposit'", TextView.class);
    target.layoutDeposit = Utils.findRequiredViewAsType(source, R.id.layout_deposit, "field 'layoutDeposit'", RelativeLayout.class);
    target.tvUsableDay = Utils.findRequiredViewAsType(source, R.id.tv_usable_day, "field 'tvUsableDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_question1, "field 'imgQuestion1' and method 'onViewClicked'");
    target.imgQuestion1 = Utils.castView(view, R.id.img_question1, "field 'imgQuestion1'", ImageView.class);
    view2131755186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_question2, "field 'imgQuestion2' and method 'onViewClicked'");
    target.imgQuestion2 = Utils.castView(view, R.id.img_question2, "field 'imgQuestion2'", ImageView.class);
    view2131755190 = view;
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
    AddCountActivity target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any code in the activity that runs later sees null views.
    target.groupCount = null;
    target.btnBuy1 = null;
    target.btnBuy2 = null;
    target.btnBuy3 = null;
    target.btnBuy5 = null;
    target.btnBuy10 = null;
    target.btnBuy20 = null;
    target.btnBuy30 = null;
    target.btnBuy50 = null;
    target.btnConfirm = null;
    target.tvPriceDefer = null;
    target.tvPriceAll = null;
    target.tvPriceDeposit = null;
    target.layoutDeposit = null;
    target.tvUsableDay = null;
    target.imgQuestion1 = null;
    target.imgQuestion2 = null;

    // The listeners are removed from the stored views so that they no longer hold the activity.
    view2131755199.setOnClickListener(null);
    view2131755199 = null;
    view2131755186.setOnClickListener(null);
    view2131755186 = null;
    view2131755190.setOnClickListener(null);
    view2131755190 = null;
  }
}
