/*
 * Connects the views of BuyATActivity's layout to that activity's fields, and sends clicks on the
 * confirm button and three question images to its onViewClicked(View) method. The two-argument
 * constructor does all lookups under a given root view. The one-argument form uses the activity
 * window's decor view as that root. Every lookup is required, so a missing id or a view of another
 * class stops construction with an exception. unbind() undoes the work once: it clears each bound
 * field on the activity, detaches the four click listeners and refuses a second call.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

public class BuyATActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose handler receives clicks; unbind() sets it to
   * null, and that null is how a repeated unbind() is detected.
   */
  private BuyATActivity target;

  /**
   * Views that carry a click listener, kept so unbind() can remove it; the three question images
   * get no field on the activity, so these are the binding's only references to them.
   */
  private View btnConfirmView;
  private View imgQuestion1View;
  private View imgQuestion2View;
  private View imgQuestion3View;

  /**
   * Searches the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  @UiThread
  public BuyATActivity_ViewBinding(BuyATActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; target receives both the field assignments and the
   * click callbacks.
   */
  @UiThread
  public BuyATActivity_ViewBinding(final BuyATActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, with or without a field.
    View view;
    // Each findRequiredViewAsType call finds the id under source and casts it, throwing with the
    // quoted description if the view is absent or of another class; an exception partway leaves
    // the fields assigned before it already set.
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_buy_1, "field 'btnBuy1'", RadioButton.class);
    target.btnBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_buy_2, "field 'btnBuy2'", RadioButton.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_buy_3, "field 'btnBuy3'", RadioButton.class);
    target.btnBuy5 = Utils.findRequiredViewAsType(source, R.id.btn_buy_5, "field 'btnBuy5'", RadioButton.class);
    target.groupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'groupCount'", MyRadioGroup.class);
    target.tvPriceServe = Utils.findRequiredViewAsType(source, R.id.tv_price_serve, "field 'tvPriceServe'", TextView.class);
    target.groupDeposit = Utils.findRequiredViewAsType(source, R.id.group_deposit, "field 'groupDeposit'", RadioGroup.class);
    target.btnBuy10 = Utils.findRequiredViewAsType(source, R.id.btn_buy_10, "field 'btnBuy10'", RadioButton.class);
    target.btnBuy20 = Utils.findRequiredViewAsType(source, R.id.btn_buy_20, "field 'btnBuy20'", RadioButton.class);
    target.btnBuy30 = Utils.findRequiredViewAsType(source, R.id.btn_buy_30, "field 'btnBuy30'", RadioButton.class);
    target.btnBuy50 = Utils.findRequiredViewAsType(source, R.id.btn_buy_50, "field 'btnBuy50'", RadioButton.class);
    target.btnDeposit1 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_1, "field 'btnDeposit1'", RadioButton.class);
    target.btnDeposit2 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_2, "field 'btnDeposit2'", RadioButton.class);
    target.btnDeposit3 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_3, "field 'btnDeposit3'", RadioButton.class);
    target.btnDeposit4 = Utils.findRequiredViewAsType(source, R.id.btn_deposit_4, "field 'btnDeposit4'", RadioButton.class);
    target.btnBuyNow = Utils.findRequiredViewAsType(source, R.id.btn_buy_now, "field 'btnBuyNow'", RadioButton.class);
    target.btnBuyLow = Utils.findRequiredViewAsType(source, R.id.btn_buy_low, "field 'btnBuyLow'", RadioButton.class);
    target.btnBuyHigh = Utils.findRequiredViewAsType(source, R.id.btn_buy_high, "field 'btnBuyHigh'", RadioButton.class);
    target.groupType = Utils.findRequiredViewAsType(source, R.id.group_type, "field 'groupType'", RadioGroup.class);
    // The confirm button needs the raw View for its listener and a Button for its field, so it is
    // found once and then cast with castView.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable from the
    // previous click has run on the main thread, so two quick taps give one doClick; passing the
    // view lets one handler serve all four clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPrice = Utils.findRequiredViewAsType(source, R.id.edt_price, "field 'edtPrice'", EditText.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
    target.tvPriceFreeze = Utils.findRequiredViewAsType(source, R.id.tv_price_freeze, "field 'tvPriceFreeze'", TextView.class);
    target.tvPriceDefer = Utils.findRequiredViewAsType(source, R.id.tv_price_defer, "field 'tvPriceDefer'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockNo = Utils.findRequiredViewAsType(source, R.id.tv_stock_no, "field 'tvStockNo'", TextView.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", LinearLayout.class);
    target.tvRightServe = Utils.findRequiredViewAsType(source, R.id.tv_right_serve, "field 'tvRightServe'", TextView.class);
    target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tvRight1'", TextView.class);
    target.tvRight3 = Utils.findRequiredViewAsType(source, R.id.tv_right3, "field 'tvRight3'", TextView.class);
    target.tvRightDefer = Utils.findRequiredViewAsType(source, R.id.tv_right_defer, "field 'tvRightDefer'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.checkboxSharesCommission = Utils.findRequiredViewAsType(source, R.id.checkbox_sharesCommission, "field 'checkboxSharesCommission'", CheckBox.class);
    target.tvSharesCommission = Utils.findRequiredViewAsType(source, R.id.tv_sharesCommission, "field 'tvSharesCommission'", TextView.class);
    target.layoutDefer = Utils.findRequiredViewAsType(source, R.id.layout_defer, "field 'layoutDefer'", RelativeLayout.class);
    target.tvBuyExplain = Utils.findRequiredViewAsType(source, R.id.tv_buy_explain, "field 'tvBuyExplain'", TextView.class);
    // The question images are looked up only to attach listeners; no activity field receives them.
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
    // Reading and clearing this.target before anything else means a second unbind() finds null and
    // throws IllegalStateException instead of clearing again.
    BuyATActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds its views after
    // unbinding.
    target.btnBuy1 = null;
    target.btnBuy2 = null;
    target.btnBuy3 = null;
    target.btnBuy5 = null;
    target.groupCount = null;
    target.tvPriceServe = null;
    target.groupDeposit = null;
    target.btnBuy10 = null;
    target.btnBuy20 = null;
    target.btnBuy30 = null;
    target.btnBuy50 = null;
    target.btnDeposit1 = null;
    target.btnDeposit2 = null;
    target.btnDeposit3 = null;
    target.btnDeposit4 = null;
    target.btnBuyNow = null;
    target.btnBuyLow = null;
    target.btnBuyHigh = null;
    target.groupType = null;
    target.btnConfirm = null;
    target.edtPrice = null;
    target.tvPriceTotal = null;
    target.tvPriceFreeze = null;
    target.tvPriceDefer = null;
    target.tvStockName = null;
    target.tvStockNo = null;
    target.layoutTop = null;
    target.tvRightServe = null;
    target.tvRight1 = null;
    target.tvRight3 = null;
    target.tvRightDefer = null;
    target.tvStockNum = null;
    target.tvPercent = null;
    target.checkboxSharesCommission = null;
    target.tvSharesCommission = null;
    target.layoutDefer = null;
    target.tvBuyExplain = null;

    // Removing each listener drops the anonymous class, and with it the final captured reference
    // to the activity; the view fields are then cleared as well.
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
