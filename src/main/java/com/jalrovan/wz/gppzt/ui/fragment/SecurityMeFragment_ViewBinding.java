package com.jalrovan.wz.gppzt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class SecurityMeFragment_ViewBinding implements Unbinder {
  private SecurityMeFragment target;

  private View tvNameView;
  private View settingView;
  private View layoutLoginOutView;
  private View layoutGeneralizeView;
  private View layoutMyInfoView;
  private View layoutVipView;
  private View layout_capital_detailView;
  private View titleLeftView;
  private View tvTakeCashView;
  private View tvRechargeView;

  @UiThread
  public SecurityMeFragment_ViewBinding(final SecurityMeFragment target, View source) {
    this.target = target;

    View view;
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'tvUserBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUseTicket = Utils.findRequiredViewAsType(source, R.id.tv_use_ticket, "field 'tvUseTicket'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_me_title, "field 'rlTitle'", RelativeLayout.class);
    target.myProfit = Utils.findRequiredViewAsType(source, R.id.tv_my_profit, "field 'myProfit'", TextView.class);
    target.buyAll = Utils.findRequiredViewAsType(source, R.id.tv_my_buy_all, "field 'buyAll'", TextView.class);
    target.buyToday = Utils.findRequiredViewAsType(source, R.id.tv_my_buy_today, "field 'buyToday'", TextView.class);
    target.myCashDeposit = Utils.findRequiredViewAsType(source, R.id.tv_my_cash_deposit, "field 'myCashDeposit'", TextView.class);
    target.myDefer = Utils.findRequiredViewAsType(source, R.id.tv_my_defer, "field 'myDefer'", TextView.class);
    target.myApprove = Utils.findRequiredViewAsType(source, R.id.tv_my_approve, "field 'myApprove'", TextView.class);
    target.myMore = Utils.findRequiredViewAsType(source, R.id.tv_my_more, "field 'myMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.layout_setting, "field 'setting'", LinearLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loginOut, "field 'layoutLoginOut' and method 'onViewClicked'");
    target.layoutLoginOut = Utils.castView(view, R.id.layout_loginOut, "field 'layoutLoginOut'", LinearLayout.class);
    layoutLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_generalize, "field 'layoutGeneralize' and method 'onViewClicked'");
    target.layoutGeneralize = Utils.castView(view, R.id.layout_generalize, "field 'layoutGeneralize'", LinearLayout.class);
    layoutGeneralizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGradeA = Utils.findRequiredViewAsType(source, R.id.tv_grade_a, "field 'tvGradeA'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_my_info, "field 'layoutMyInfo' and method 'onViewClicked'");
    target.layoutMyInfo = Utils.castView(view, R.id.layout_my_info, "field 'layoutMyInfo'", LinearLayout.class);
    layoutMyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_my_vip, "field 'layoutVip' and method 'onViewClicked'");
    target.layoutVip = Utils.castView(view, R.id.layout_my_vip, "field 'layoutVip'", LinearLayout.class);
    layoutVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_capital_detail, "field 'layout_capital_detail' and method 'onViewClicked'");
    target.layout_capital_detail = view;
    layout_capital_detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.moneyView = Utils.findRequiredView(source, R.id.money_view, "field 'moneyView'");
    target.strategyView = Utils.findRequiredView(source, R.id.strategy_view, "field 'strategyView'");
    view = Utils.findRequiredView(source, R.id.title_left, "method 'onViewClicked'");
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_take_cash, "method 'onViewClicked'");
    tvTakeCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecharge, "method 'onViewClicked'");
    tvRechargeView = view;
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
    SecurityMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserBalance = null;
    target.tvName = null;
    target.tvUseTicket = null;
    target.rlTitle = null;
    target.myProfit = null;
    target.buyAll = null;
    target.buyToday = null;
    target.myCashDeposit = null;
    target.myDefer = null;
    target.myApprove = null;
    target.myMore = null;
    target.setting = null;
    target.layoutLoginOut = null;
    target.layoutGeneralize = null;
    target.tvGradeA = null;
    target.layoutMyInfo = null;
    target.layoutVip = null;
    target.layout_capital_detail = null;
    target.moneyView = null;
    target.strategyView = null;

    tvNameView.setOnClickListener(null);
    tvNameView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    layoutLoginOutView.setOnClickListener(null);
    layoutLoginOutView = null;
    layoutGeneralizeView.setOnClickListener(null);
    layoutGeneralizeView = null;
    layoutMyInfoView.setOnClickListener(null);
    layoutMyInfoView = null;
    layoutVipView.setOnClickListener(null);
    layoutVipView = null;
    layout_capital_detailView.setOnClickListener(null);
    layout_capital_detailView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvTakeCashView.setOnClickListener(null);
    tvTakeCashView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}
