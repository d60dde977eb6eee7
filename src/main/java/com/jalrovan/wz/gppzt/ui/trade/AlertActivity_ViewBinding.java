package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class AlertActivity_ViewBinding implements Unbinder {
  private AlertActivity target;

  private View titleLeftView;
  private View tvRightView;
  private View ivPriceUpView;
  private View ivPriceDownView;
  private View ivDayUpView;
  private View ivDayDownView;
  private View tvFrequencyView;
  private View tvSettingView;

  @UiThread
  public AlertActivity_ViewBinding(AlertActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertActivity_ViewBinding(final AlertActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onClickView'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", RelativeLayout.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickView'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etPriceUp = Utils.findRequiredViewAsType(source, R.id.et_price_up, "field 'etPriceUp'", EditText.class);
    target.etPriceDown = Utils.findRequiredViewAsType(source, R.id.et_price_down, "field 'etPriceDown'", EditText.class);
    target.etDayUp = Utils.findRequiredViewAsType(source, R.id.et_day_up, "field 'etDayUp'", EditText.class);
    target.etDayDown = Utils.findRequiredViewAsType(source, R.id.et_day_down, "field 'etDayDown'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_price_up, "field 'ivPriceUp' and method 'onClickView'");
    target.ivPriceUp = Utils.castView(view, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
    ivPriceUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_price_down, "field 'ivPriceDown' and method 'onClickView'");
    target.ivPriceDown = Utils.castView(view, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
    ivPriceDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_day_up, "field 'ivDayUp' and method 'onClickView'");
    target.ivDayUp = Utils.castView(view, R.id.iv_day_up, "field 'ivDayUp'", ImageView.class);
    ivDayUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_day_down, "field 'ivDayDown' and method 'onClickView'");
    target.ivDayDown = Utils.castView(view, R.id.iv_day_down, "field 'ivDayDown'", ImageView.class);
    ivDayDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frequency, "field 'tvFrequency' and method 'onClickView'");
    target.tvFrequency = Utils.castView(view, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    tvFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onClickView'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvPriceRose = Utils.findRequiredViewAsType(source, R.id.tv_price_rose, "field 'tvPriceRose'", TextView.class);
    target.tvStockName = Utils.findRequiredViewAsType(source, R.id.tv_stock_name, "field 'tvStockName'", TextView.class);
    target.tvStockNo = Utils.findRequiredViewAsType(source, R.id.tv_stock_no, "field 'tvStockNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.etPriceUp = null;
    target.etPriceDown = null;
    target.etDayUp = null;
    target.etDayDown = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.ivDayUp = null;
    target.ivDayDown = null;
    target.tvFrequency = null;
    target.tvSetting = null;
    target.tvNowPrice = null;
    target.tvPriceRose = null;
    target.tvStockName = null;
    target.tvStockNo = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    ivPriceUpView.setOnClickListener(null);
    ivPriceUpView = null;
    ivPriceDownView.setOnClickListener(null);
    ivPriceDownView = null;
    ivDayUpView.setOnClickListener(null);
    ivDayUpView = null;
    ivDayDownView.setOnClickListener(null);
    ivDayDownView = null;
    tvFrequencyView.setOnClickListener(null);
    tvFrequencyView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
