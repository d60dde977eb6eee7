package com.jalrovan.wz.gppzt.ui.game.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;
import com.kyleduo.switchbutton.SwitchButton;

public class GameDetailActivity_ViewBinding implements Unbinder {
  private GameDetailActivity target;

  private View ibBackView;
  private View imgFollowView;
  private View sbRemindView;

  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailActivity_ViewBinding(final GameDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", LinearLayout.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.img_follow, "field 'imgFollow' and method 'onViewClicked'");
    target.imgFollow = Utils.castView(view, R.id.img_follow, "field 'imgFollow'", ImageView.class);
    imgFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sb_remind, "field 'sbRemind' and method 'onViewClicked'");
    target.sbRemind = Utils.castView(view, R.id.sb_remind, "field 'sbRemind'", SwitchButton.class);
    sbRemindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewpager.class);
    target.tvTradeNum = Utils.findRequiredViewAsType(source, R.id.tv_trade_num, "field 'tvTradeNum'", TextView.class);
    target.tvWinRate = Utils.findRequiredViewAsType(source, R.id.tv_winRate, "field 'tvWinRate'", TextView.class);
    target.tvTradeVol = Utils.findRequiredViewAsType(source, R.id.tv_trade_vol, "field 'tvTradeVol'", TextView.class);
    target.tvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_nick, "field 'tvUserNick'", TextView.class);
    target.tvUserRank = Utils.findRequiredViewAsType(source, R.id.tv_user_rank, "field 'tvUserRank'", TextView.class);
    target.tvWinAvg = Utils.findRequiredViewAsType(source, R.id.tv_win_avg, "field 'tvWinAvg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tabLayout = null;
    target.imgFollow = null;
    target.sbRemind = null;
    target.viewPager = null;
    target.tvTradeNum = null;
    target.tvWinRate = null;
    target.tvTradeVol = null;
    target.tvUserNick = null;
    target.tvUserRank = null;
    target.tvWinAvg = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    imgFollowView.setOnClickListener(null);
    imgFollowView = null;
    sbRemindView.setOnClickListener(null);
    sbRemindView = null;
  }
}
