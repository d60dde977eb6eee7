/*
 * Binds the single ImageView field imgGuideKnow of a MyConfirmGuideDialog from its window's views
 * and releases it on unbind.
 */
package com.jalrovan.wz.gppzt.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class MyConfirmGuideDialog_ViewBinding implements Unbinder {
  private MyConfirmGuideDialog target;

  @UiThread
  public MyConfirmGuideDialog_ViewBinding(MyConfirmGuideDialog target) {
    // The decor view of the dialog's window is the search root, so this succeeds only after the
    // content view holding img_guide_know is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyConfirmGuideDialog_ViewBinding(MyConfirmGuideDialog target, View source) {
    this.target = target;

    target.imgGuideKnow = Utils.findRequiredViewAsType(source, R.id.img_guide_know, "field 'imgGuideKnow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyConfirmGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGuideKnow = null;
  }
}
