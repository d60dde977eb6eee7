/*
 * Connects MyBankTransDialog's two image fields to the views with ids img_guide_enter and
 * img_guide_know, and clears those fields again on unbind.
 */
package com.jalrovan.wz.gppzt.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class MyBankTransDialog_ViewBinding implements Unbinder {
    private MyBankTransDialog target;

    @UiThread
    public MyBankTransDialog_ViewBinding(MyBankTransDialog target) {
        // Searches the dialog window's decor view, so it only finds the views after the dialog's
        // content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBankTransDialog_ViewBinding(MyBankTransDialog target, View source) {
        this.target = target;

        // Throws if a view is missing or has a different type; the message names the field.
        target.imgGuideEnter = Utils.findRequiredViewAsType(source, R.id.img_guide_enter, "field 'imgGuideEnter'", ImageView.class);
        target.imgGuideKnow = Utils.findRequiredViewAsType(source, R.id.img_guide_know, "field 'imgGuideKnow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBankTransDialog target = this.target;
        // Unbinding is allowed once; a second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgGuideEnter = null;
        target.imgGuideKnow = null;
    }
}
