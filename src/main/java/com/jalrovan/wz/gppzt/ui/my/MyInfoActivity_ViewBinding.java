package com.jalrovan.wz.gppzt.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.kyleduo.switchbutton.SwitchButton;

public class MyInfoActivity_ViewBinding implements Unbinder {
  private MyInfoActivity target;

  private View layoutNickView;
  private View layoutBankView;
  private View layoutAlipayView;
  private View sbThemeView;
  private View sbPrivacyView;
  private View layoutSettingView;
  private View layoutLoginOutView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_nick, "field 'layoutNick' and method 'onViewClicked'");
    target.layoutNick = Utils.castView(view, R.id.layout_nick, "field 'layoutNick'", RelativeLayout.class);
    layoutNickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.tvUserBank = Utils.findRequiredViewAsType(source, R.id.tv_user_bank, "field 'tvUserBank'", TextView.class);
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_bank, "field 'layoutBank' and method 'onViewClicked'");
    target.layoutBank = Utils.castView(view, R.id.layout_bank, "field 'layoutBank'", RelativeLayout.class);
    layoutBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvUserInviteId = Utils.findRequiredViewAsType(source, R.id.tv_user_invite_id, "field 'tvUserInviteId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sb_theme, "field 'sbTheme' and method 'onViewClicked'");
    target.sbTheme = Utils.castView(view, R.id.sb_theme, "field 'sbTheme'", SwitchButton.class);
    sbThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_privacy, "field 'sbPrivacy' and method 'onViewClicked'");
    target.sbPrivacy = Utils.castView(view, R.id.sb_privacy, "field 'sbPrivacy'", SwitchButton.class);
    sbPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_alipay, "method 'onViewClicked'");
    layoutAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "method 'onViewClicked'");
    layoutSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_loginOut, "method 'onViewClicked'");
    layoutLoginOutView = view;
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
    MyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNick = null;
    target.layoutNick = null;
    target.tvUserNick = null;
    target.tvUserBank = null;
    target.imgBank = null;
    target.layoutBank = null;
    target.tvUserPhone = null;
    target.tvUserInviteId = null;
    target.sbTheme = null;
    target.sbPrivacy = null;

    layoutNickView.setOnClickListener(null);
    layoutNickView = null;
    layoutBankView.setOnClickListener(null);
    layoutBankView = null;
    layoutAlipayView.setOnClickListener(null);
    layoutAlipayView = null;
    sbThemeView.setOnClickListener(null);
    sbThemeView = null;
    sbPrivacyView.setOnClickListener(null);
    sbPrivacyView = null;
    layoutSettingView.setOnClickListener(null);
    layoutSettingView = null;
    layoutLoginOutView.setOnClickListener(null);
    layoutLoginOutView = null;
  }
}
