package com.jalrovan.wz.gppzt.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class MyCodeDialog_ViewBinding implements Unbinder {
  private MyCodeDialog target;

  @UiThread
  public MyCodeDialog_ViewBinding(MyCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCodeDialog_ViewBinding(MyCodeDialog target, View source) {
    this.target = target;

    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", EditText.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'imgCode'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.imgCode = null;
    target.tvConfirm = null;
    target.tvCancel = null;
  }
}
