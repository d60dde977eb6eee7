package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class OpenFlashActivity_ViewBinding implements Unbinder {
  private OpenFlashActivity target;

  private View btnConfirmView;

  @UiThread
  public OpenFlashActivity_ViewBinding(OpenFlashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenFlashActivity_ViewBinding(final OpenFlashActivity target, View source) {
    this.target = target;

    View view;
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvOpenTime = Utils.findRequiredViewAsType(source, R.id.tv_open_time, "field 'tvOpenTime'", TextView.class);
    target.groupCount = Utils.findRequiredViewAsType(source, R.id.group_count, "field 'groupCount'", RadioGroup.class);
    target.btnBuy1 = Utils.findRequiredViewAsType(source, R.id.btn_buy_1, "field 'btnBuy1'", RadioButton.class);
    target.btnBuy2 = Utils.findRequiredViewAsType(source, R.id.btn_buy_2, "field 'btnBuy2'", RadioButton.class);
    target.btnBuy3 = Utils.findRequiredViewAsType(source, R.id.btn_buy_3, "field 'btnBuy3'", RadioButton.class);
    target.btnBuy4 = Utils.findRequiredViewAsType(source, R.id.btn_buy_4, "field 'btnBuy4'", RadioButton.class);
    target.btnBuy5 = Utils.findRequiredViewAsType(source, R.id.btn_buy_5, "field 'btnBuy5'", RadioButton.class);
    target.groupLoss = Utils.findRequiredViewAsType(source, R.id.group_loss, "field 'groupLoss'", RadioGroup.class);
    target.btnLoss1 = Utils.findRequiredViewAsType(source, R.id.btn_loss1, "field 'btnLoss1'", RadioButton.class);
    target.btnLoss2 = Utils.findRequiredViewAsType(source, R.id.btn_loss2, "field 'btnLoss2'", RadioButton.class);
    target.btnLoss3 = Utils.findRequiredViewAsType(source, R.id.btn_loss3, "field 'btnLoss3'", RadioButton.class);
    target.btnLoss4 = Utils.findRequiredViewAsType(source, R.id.btn_loss4, "field 'btnLoss4'", RadioButton.class);
    target.tvWin = Utils.findRequiredViewAsType(source, R.id.tv_win, "field 'tvWin'", TextView.class);
    target.tvPriceDeposit = Utils.findRequiredViewAsType(source, R.id.tv_price_deposit, "field 'tvPriceDeposit'", TextView.class);
    target.tvPriceSynthesize = Utils.findRequiredViewAsType(source, R.id.tv_price_synthesize, "field 'tvPriceSynthesize'", TextView.class);
    target.tvComCommission = Utils.findRequiredViewAsType(source, R.id.tv_comCommission, "field 'tvComCommission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    OpenFlashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStockName = null;
    target.tvOpenTime = null;
    target.groupCount = null;
    target.btnBuy1 = null;
    target.btnBuy2 = null;
    target.btnBuy3 = null;
    target.btnBuy4 = null;
    target.btnBuy5 = null;
    target.groupLoss = null;
    target.btnLoss1 = null;
    target.btnLoss2 = null;
    target.btnLoss3 = null;
    target.btnLoss4 = null;
    target.tvWin = null;
    target.tvPriceDeposit = null;
    target.tvPriceSynthesize = null;
    target.tvComCommission = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
