/*
 * Connects a SecurityFindFragment to its inflated view. The constructor finds each required view
 * by id, casts it, and stores it in the fragment's fields. It attaches a debouncing click listener
 * to six views, and each listener forwards to the fragment's onViewClicked. The views with
 * listeners are also kept in this object so unbind can detach them. unbind clears the fragment's
 * fields and the listeners; a second call throws IllegalStateException.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;

public class SecurityFindFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings have already
   * been cleared.
   */
  private SecurityFindFragment target;

  /**
   * This field and the five below keep each view that has a click listener, so unbind can remove
   * it. layoutSearchTitleView has no matching fragment field.
   */
  private View titleLeftView;

  private View rlRightView;

  private View bannerHomeView;

  private View ivBannerFirstView;

  private View ivbannerSeView;

  private View layoutSearchTitleView;

  @UiThread
  public SecurityFindFragment_ViewBinding(final SecurityFindFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or the view has a different
    // type. The quoted description names the field in that error.
    target.tvNoticeContent = Utils.findRequiredViewAsType(source, R.id.tv_notice_content, "field 'tvNoticeContent'", TextView.class);
    target.layoutNoticeContent = Utils.findRequiredViewAsType(source, R.id.layout_notice_content, "field 'layoutNoticeContent'", RelativeLayout.class);
    // Views that need a click listener are found first and cast second, so the same View reference
    // can be kept and given the listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", RelativeLayout.class);
    titleLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.theme = Utils.findRequiredViewAsType(source, R.id.img_theme, "field 'theme'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'rlRight' and method 'onViewClicked'");
    target.rlRight = Utils.castView(view, R.id.title_right, "field 'rlRight'", RelativeLayout.class);
    rlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_banner_home, "field 'bannerHome' and method 'onViewClicked'");
    target.bannerHome = Utils.castView(view, R.id.iv_banner_home, "field 'bannerHome'", ImageView.class);
    bannerHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    // The view with id viewPager is bound as the project's CustomViewpager type, not a plain
    // ViewPager.
    target.cusViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'cusViewPager'", CustomViewpager.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.layoutsearch = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'layoutsearch'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_banner_first, "field 'ivBannerFirst' and method 'onViewClicked'");
    target.ivBannerFirst = Utils.castView(view, R.id.iv_banner_first, "field 'ivBannerFirst'", ImageView.class);
    ivBannerFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is ivbannerSe, but the id it uses is iv_banner_secount.
    view = Utils.findRequiredView(source, R.id.iv_banner_secount, "field 'ivbannerSe' and method 'onViewClicked'");
    target.ivbannerSe = Utils.castView(view, R.id.iv_banner_secount, "field 'ivbannerSe'", ImageView.class);
    ivbannerSeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound only for its click; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.layout_search_title, "method 'onViewClicked'");
    layoutSearchTitleView = view;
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
    SecurityFindFragment target = this.target;
    // Taking target into a local and nulling the field first makes a repeated unbind fail at once,
    // before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen view fields are cleared, so the fragment no longer refers to views of a
    // destroyed layout.
    target.tvNoticeContent = null;
    target.layoutNoticeContent = null;
    target.titleLeft = null;
    target.theme = null;
    target.rlRight = null;
    target.tabLayout = null;
    target.bannerHome = null;
    target.tvNotice = null;
    target.cusViewPager = null;
    target.rlActivity = null;
    target.layoutsearch = null;
    target.rlTitle = null;
    target.ivBannerFirst = null;
    target.ivbannerSe = null;

    // Each listener is removed before its reference is dropped, so these views cannot call back
    // into the fragment after unbind.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    rlRightView.setOnClickListener(null);
    rlRightView = null;
    bannerHomeView.setOnClickListener(null);
    bannerHomeView = null;
    ivBannerFirstView.setOnClickListener(null);
    ivBannerFirstView = null;
    ivbannerSeView.setOnClickListener(null);
    ivbannerSeView = null;
    layoutSearchTitleView.setOnClickListener(null);
    layoutSearchTitleView = null;
  }
}
