package com.jalrovan.wz.gppzt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  private PersonalFragment target;

  private View tvWithdrawView;
  private View tvRechargeView;
  private View tvPromotionView;
  private View tvProtocolView;
  private View ivSetupView;
  private View tvInfoView;
  private View tvFundsView;
  private View tvEnvelopeView;
  private View tvStockView;
  private View tvAptitudeView;
  private View tvVipView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_withdraw, "field 'tvWithdraw' and method 'onViewClicked'");
    target.tvWithdraw = Utils.castView(view, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    tvWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion' and method 'onViewClicked'");
    target.tvPromotion = Utils.castView(view, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    tvPromotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'onViewClicked'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_setup, "method 'onViewClicked'");
    ivSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_info, "method 'onViewClicked'");
    tvInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_funds, "method 'onViewClicked'");
    tvFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_envelope, "method 'onViewClicked'");
    tvEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock, "method 'onViewClicked'");
    tvStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_aptitude, "method 'onViewClicked'");
    tvAptitudeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    tvVipView = view;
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
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWithdraw = null;
    target.tvRecharge = null;
    target.tvPromotion = null;
    target.tvProtocol = null;
    target.tvBalance = null;
    target.tvTicket = null;

    tvWithdrawView.setOnClickListener(null);
    tvWithdrawView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvPromotionView.setOnClickListener(null);
    tvPromotionView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
    ivSetupView.setOnClickListener(null);
    ivSetupView = null;
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
    tvFundsView.setOnClickListener(null);
    tvFundsView = null;
    tvEnvelopeView.setOnClickListener(null);
    tvEnvelopeView = null;
    tvStockView.setOnClickListener(null);
    tvStockView = null;
    tvAptitudeView.setOnClickListener(null);
    tvAptitudeView = null;
    tvVipView.setOnClickListener(null);
    tvVipView = null;
  }
}
