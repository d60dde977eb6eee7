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

public class ModifyAlipayActivity_ViewBinding implements Unbinder {
  private ModifyAlipayActivity target;

  private View btnSaveView;

  @UiThread
  public ModifyAlipayActivity_ViewBinding(ModifyAlipayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAlipayActivity_ViewBinding(final ModifyAlipayActivity target, View source) {
    this.target = target;

    View view;
    target.edtAlipay = Utils.findRequiredViewAsType(source, R.id.edt_alipay, "field 'edtAlipay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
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
    ModifyAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAlipay = null;
    target.btnSave = null;

    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
