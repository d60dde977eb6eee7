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

public class ModifyBankActivity_ViewBinding implements Unbinder {
  private ModifyBankActivity target;

  private View btnSelectView;
  private View btnSaveView;

  @UiThread
  public ModifyBankActivity_ViewBinding(ModifyBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBankActivity_ViewBinding(final ModifyBankActivity target, View source) {
    this.target = target;

    View view;
    target.edtTrueNm = Utils.findRequiredViewAsType(source, R.id.edt_trueNm, "field 'edtTrueNm'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_idCard, "field 'edtIdCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'onViewClicked'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtBankBranchNm = Utils.findRequiredViewAsType(source, R.id.edt_bankBranchNm, "field 'edtBankBranchNm'", EditText.class);
    target.edtBankNo = Utils.findRequiredViewAsType(source, R.id.edt_bankNo, "field 'edtBankNo'", EditText.class);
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
    ModifyBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtTrueNm = null;
    target.edtIdCard = null;
    target.btnSelect = null;
    target.edtBankBranchNm = null;
    target.edtBankNo = null;
    target.btnSave = null;

    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
