/*
 * Binds the shared title bar and body container of MVPBaseActivity by looking each view up in a
 * source view and writing it into the activity's fields, and clears those fields again on unbind.
 * The one-argument constructor searches the whole window, so the activity's layout must already be
 * set before binding. Unbind may run only once per binding.
 */
package com.jalrovan.wz.gppzt.ui.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class MVPBaseActivity_ViewBinding implements Unbinder {
    private MVPBaseActivity target;

    @UiThread
    public MVPBaseActivity_ViewBinding(MVPBaseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MVPBaseActivity_ViewBinding(MVPBaseActivity target, View source) {
        this.target = target;

        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.comeBack = Utils.findRequiredViewAsType(source, R.id.comeBack, "field 'comeBack'", ImageView.class);
        target.body = Utils.findRequiredViewAsType(source, R.id.body, "field 'body'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MVPBaseActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlTitle = null;
        target.title = null;
        target.comeBack = null;
        target.body = null;
    }
}
