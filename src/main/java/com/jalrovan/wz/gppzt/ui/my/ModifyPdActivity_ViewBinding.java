/*
 * Connects ModifyPdActivity's views to its fields and clicks. The constructor finds each view by
 * id in the source view, casts it, and assigns it to the matching activity field. Clicks on both
 * buttons go through a debouncing listener to onViewClicked. unbind undoes all of this. The
 * one-argument constructor uses the window's decor view as the source, so it needs the layout to
 * be set first.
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

public class ModifyPdActivity_ViewBinding implements Unbinder {
  private ModifyPdActivity target;

  /**
   * The two button views are kept here so unbind can detach their click listeners after the
   * activity fields are cleared.
   */
  private View btnGetCodeView;
  private View btnModifyConfirmView;

  @UiThread
  public ModifyPdActivity_ViewBinding(ModifyPdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPdActivity_ViewBinding(final ModifyPdActivity target, View source) {
    this.target = target;

    View view;
    target.edtModifyPhone = Utils.findRequiredViewAsType(source, R.id.edt_register_phone, "field 'edtModifyPhone'", EditText.class);
    target.edtModifyCode = Utils.findRequiredViewAsType(source, R.id.edt_register_code, "field 'edtModifyCode'", EditText.class);
    // Throws if the id is missing from the source view. The message names both the field and the
    // click method that rely on it.
    view = Utils.findRequiredView(source, R.id.btn_get_Code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_Code, "field 'btnGetCode'", Button.class);
    btnGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtModifyPws = Utils.findRequiredViewAsType(source, R.id.edt_register_pws, "field 'edtModifyPws'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_confirm, "field 'btnModifyConfirm' and method 'onViewClicked'");
    target.btnModifyConfirm = Utils.castView(view, R.id.btn_register_confirm, "field 'btnModifyConfirm'", Button.class);
    btnModifyConfirmView = view;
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
    ModifyPdActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running against
    // nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtModifyPhone = null;
    target.edtModifyCode = null;
    target.btnGetCode = null;
    target.edtModifyPws = null;
    target.btnModifyConfirm = null;

    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
    btnModifyConfirmView.setOnClickListener(null);
    btnModifyConfirmView = null;
  }
}
