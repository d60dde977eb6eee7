/*
 * Connects MyBuyDialog's up and down layout fields to their views by id, and sets both fields back
 * to null on unbind.
 */
package com.jalrovan.wz.gppzt.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class MyBuyDialog_ViewBinding implements Unbinder {
    private MyBuyDialog target;

    @UiThread
    public MyBuyDialog_ViewBinding(MyBuyDialog target) {
        // Uses the window's decor view, so the content view must already be set, as
        // MyBuyDialog.onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBuyDialog_ViewBinding(MyBuyDialog target, View source) {
        this.target = target;

        // A missing view or one of the wrong type throws, with a message naming the field.
        target.layoutFollowUp = Utils.findRequiredViewAsType(source, R.id.layout_follow_up, "field 'layoutFollowUp'", LinearLayout.class);
        target.layoutFollowDown = Utils.findRequiredViewAsType(source, R.id.layout_follow_down, "field 'layoutFollowDown'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBuyDialog target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutFollowUp = null;
        target.layoutFollowDown = null;
    }
}
