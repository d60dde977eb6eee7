/*
 * Connects BuyUpActivity's layout views to its fields and wires clicks on the defer switch, the
 * delay text and the confirm layout back to the activity. The one-argument constructor searches
 * the window's decor view, and the two-argument one searches any given root. Every lookup is
 * required, so a missing or mistyped view aborts construction. The switch and the confirm layout
 * call onViewClicked(View), while the delay text calls the no-argument onViewClicked(). unbind()
 * may run once: it clears each field, strips the three listeners and throws if called again.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
import com.kyleduo.switchbutton.SwitchButton;

public class BuyUpActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which uses that null to reject repeat calls.
   */
  private BuyUpActivity target;

  /**
   * Views holding click listeners, kept only so unbind() can detach them.
   */
  private View sbIsDeferView;
  private View tvDelayRightView;
  private View confirmView;

  /**
   * Uses the decor view as root, so the activity's content must already be set for the required
   * lookups to succeed.
   */
  @UiThread
  public BuyUpActivity_ViewBinding(BuyUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyUpActivity_ViewBinding(final BuyUpActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws, quoting its description, when the id is missing
    // under source or the view cannot be cast to the given class.
    target.layoutSwitch = Utils.findRequiredViewAsType(source, R.id.layout_switch, "field 'layoutSwitch'", RelativeLayout.class);
    target.groupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'groupCount'", RadioGroup.class);
    target.groupLoss = Utils.findRequiredViewAsType(source, R.id.group_loss, "field 'groupLoss'", RadioGroup.class);
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    target.tvPriceDeposit = Utils.findRequiredViewAsType(source, R.id.tv_price_deposit, "field 'tvPriceDeposit'", TextView.class);
    // btnConfirm is bound as a TextView and gets no listener here; confirm clicks come through
    // layout_confirm instead.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.btnLoss1 = Utils.findRequiredViewAsType(source, R.id.btn_loss1, "field 'btnLoss1'", RadioButton.class);
    target.btnLoss2 = Utils.findRequiredViewAsType(source, R.id.btn_loss2, "field 'btnLoss2'", RadioButton.class);
    target.btnLoss3 = Utils.findRequiredViewAsType(source, R.id.btn_loss3, "field 'btnLoss3'", RadioButton.class);
    target.btnLoss4 = Utils.findRequiredViewAsType(source, R.id.btn_loss4, "field 'btnLoss4'", RadioButton.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_buy_1, "field 'btnBuy1'", RadioButton.class);
    target.btnBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_buy_2, "field 'btnBuy2'", RadioButton.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_buy_3, "field 'btnBuy3'", RadioButton.class);
    target.btnBuy4 = Utils.findRequiredViewAsType(source, R.id.btn_buy_4, "field 'btnBuy4'", RadioButton.class);
    target.btnBuy5 = Utils.findRequiredViewAsType(source, R.id.btn_buy_5, "field 'btnBuy5'", RadioButton.class);
    target.tvPriceSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_price_synthesize, "field 'tvPriceSynthesize'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    // The switch is found once as a View for the listener, then cast to SwitchButton for the
    // field.
    view = Utils.findRequiredView(source, R.id.sb_is_defer, "field 'sbIsDefer' and method 'onViewClicked'");
    target.sbIsDefer = Utils.castView(view, R.id.sb_is_defer, "field 'sbIsDefer'", SwitchButton.class);
    sbIsDeferView = view;
    // The debouncing listener ignores a click that arrives before its previous click's re-enable
    // has run on the main thread, so quick double taps reach the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComCommission = Utils.findRequiredViewAsType(source, R.id.tv_comCommission, "field 'tvComCommission'", TextView.class);
    target.layoutDefer = Utils.findRequiredViewAsType(source, R.id.layout_defer, "field 'layoutDefer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delay_right, "field 'tvDelayRight' and method 'onViewClicked'");
    target.tvDelayRight = Utils.castView(view, R.id.tv_delay_right, "field 'tvDelayRight'", TextView.class);
    tvDelayRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other two listeners, this one calls the no-argument onViewClicked(), so the
        // clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.layoutComCommission = Utils.findRequiredViewAsType(source, R.id.layout_comCommission, "field 'layoutComCommission'", RelativeLayout.class);
    // The field tvRight takes the view with id tv_right3, while tvRight2 takes tv_right2.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right3, "field 'tvRight'", TextView.class);
    target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tvRight2'", TextView.class);
    target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", TextView.class);
    target.layoutPriceAll = Utils.findRequiredViewAsType(source, R.id.layout_priceAll, "field 'layoutPriceAll'", RelativeLayout.class);
    target.btnAllPrice = Utils.findRequiredViewAsType(source, R.id.btn_all_price, "field 'btnAllPrice'", TextView.class);
    // The confirm area is the LinearLayout layout_confirm; its clicks, not btnConfirm's, reach
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.layout_confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.layout_confirm, "field 'confirm'", LinearLayout.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // loadingView is the ImageView with id img_timer.
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.img_timer, "field 'loadingView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a second unbind() see null and throw rather than null
    // fields twice.
    BuyUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSwitch = null;
    target.groupCount = null;
    target.groupLoss = null;
    target.tvWin = null;
    target.tvPriceDeposit = null;
    target.btnConfirm = null;
    target.btnLoss1 = null;
    target.btnLoss2 = null;
    target.btnLoss3 = null;
    target.btnLoss4 = null;
    target.tvStockName = null;
    target.btnBuy1 = null;
    target.btnBuy2 = null;
    target.btnBuy3 = null;
    target.btnBuy4 = null;
    target.btnBuy5 = null;
    target.tvPriceSynthesize = null;
    target.tvOpenTime = null;
    target.tvRate = null;
    target.tvPriceNow = null;
    target.sbIsDefer = null;
    target.tvComCommission = null;
    target.layoutDefer = null;
    target.tvDelayRight = null;
    target.layoutComCommission = null;
    target.tvRight = null;
    target.tvRight2 = null;
    target.tvPriceAll = null;
    target.layoutPriceAll = null;
    target.btnAllPrice = null;
    target.confirm = null;
    target.loadingView = null;

    // The listeners capture the activity, so detaching them, not only nulling the fields, is what
    // releases it from these views.
    sbIsDeferView.setOnClickListener(null);
    sbIsDeferView = null;
    tvDelayRightView.setOnClickListener(null);
    tvDelayRightView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
