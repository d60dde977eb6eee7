/*
 * Connects TuiDetailFragment's four view fields to views in its root and sends clicks on the copy,
 * invite and QR-code views to OnViewClick. It keeps those three clickable views so that unbind can
 * remove their listeners after nulling the fields.
 */
package com.jalrovan.wz.gppzt.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class TuiDetailFragment_ViewBinding implements Unbinder {
  private TuiDetailFragment target;

  /**
   * These three fields keep the copy, invite and QR-code views so that unbind can detach their
   * listeners.
   */
  private View view2131755858;

  private View view2131755860;

  private View tvQrCodeView;

  @UiThread
  public TuiDetailFragment_ViewBinding(final TuiDetailFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tui_detail_copy, "field 'tvCopy' and method 'OnViewClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_tui_detail_copy, "field 'tvCopy'", TextView.class);
    view2131755858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // tvUrl and ivInvite are bound as fields only and get no listener.
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_tui_detail_url, "field 'tvUrl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tui_detail_invite, "field 'tvInvite' and method 'OnViewClick'");
    target.tvInvite = Utils.castView(view, R.id.tv_tui_detail_invite, "field 'tvInvite'", TextView.class);
    view2131755860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_tui_detail_invite, "field 'ivInvite'", ImageView.class);
    // The QR-code view gets a listener but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_tui_detail_qrcode, "method 'OnViewClick'");
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuiDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopy = null;
    target.tvUrl = null;
    target.tvInvite = null;
    target.ivInvite = null;

    // Listeners are removed after the fields are cleared, which relies on the constructor having
    // set all three views.
    view2131755858.setOnClickListener(null);
    view2131755858 = null;
    view2131755860.setOnClickListener(null);
    view2131755860 = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
  }
}
