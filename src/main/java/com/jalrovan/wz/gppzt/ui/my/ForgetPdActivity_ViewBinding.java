/*
 * Binds ForgetPdActivity's two buttons and three text fields from its view tree and routes clicks
 * on both buttons to onViewClicked. The click listeners are ButterKnife's
 * DebouncingOnClickListener, which ignores rapid repeat clicks. The button views are kept so that
 * unbind can detach their listeners as well as null the activity's fields. A second unbind throws,
 * because the target reference has already been cleared.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class ForgetPdActivity_ViewBinding implements Unbinder {
  private ForgetPdActivity target;

  /**
   * These view references are kept only so unbind can remove the click listeners.
   */
  private View btnGetCodeView;
  private View btnRegisterConfirmView;

  @UiThread
  public ForgetPdActivity_ViewBinding(ForgetPdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPdActivity_ViewBinding(final ForgetPdActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the type cast are separate steps because the same view is both stored in a
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_get_Code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_Code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    // Both buttons share onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_confirm, "field 'btnRegisterConfirm' and method 'onViewClicked'");
    target.btnRegisterConfirm = Utils.castView(view, R.id.btn_register_confirm, "field 'btnRegisterConfirm'", Button.class);
    btnRegisterConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields need no listener, so a single required typed lookup is enough for each.
    target.edtRegisterPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtRegisterPhone'", EditText.class);
    target.edtRegisterCode = Utils.findRequiredViewAsType(source, R.id.edt_register_code, "field 'edtRegisterCode'", EditText.class);
    target.edtRegisterPws = Utils.findRequiredViewAsType(source, R.id.edt_register_pws, "field 'edtRegisterPws'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGetCode = null;
    target.btnRegisterConfirm = null;
    target.edtRegisterPhone = null;
    target.edtRegisterCode = null;
    target.edtRegisterPws = null;

    // Removing the listeners stops the buttons from calling back into an activity whose fields are
    // now null.
    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnRegisterConfirmView.setOnClickListener(null);
    btnRegisterConfirmView = null;
  }
}
