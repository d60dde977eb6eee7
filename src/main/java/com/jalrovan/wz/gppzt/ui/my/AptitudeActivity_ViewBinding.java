/*
 * Wires AptitudeActivity's fields to views found in a source view and routes clicks on the four
 * row layouts to its onclick method. ButterKnife.bind in the activity creates it. Text and image
 * views are only looked up. Each row layout is also kept in a private field, so unbind can remove
 * its click listener. Binding and unbinding must each happen once, on the UI thread.
 */
package com.jalrovan.wz.gppzt.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class AptitudeActivity_ViewBinding implements Unbinder {
    private AptitudeActivity target;

    /**
     * Held separately from the target's fields because unbind nulls those fields first and still
     * needs the views to clear their listeners.
     */
    private View viewLl1;
    private View viewLl2;
    private View viewLl3;
    private View viewLl4;

    @UiThread
    public AptitudeActivity_ViewBinding(AptitudeActivity target) {
        // Searching the window's decor view means the activity's layout must be set before
        // binding, which onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AptitudeActivity_ViewBinding(final AptitudeActivity target, View source) {
        this.target = target;

        target.residue = Utils.findRequiredViewAsType(source, R.id.tv_aptitu_residue, "field 'residue'", TextView.class);
        target.have = Utils.findRequiredViewAsType(source, R.id.tv_aptitu_have, "field 'have'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_aptitu_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_aptitu_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_aptitu_3, "field 'tv3'", TextView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_aptitu_4, "field 'tv4'", TextView.class);

        View view;
        // The view is found first and cast afterwards, so a missing id and a wrong type each fail
        // with their own message naming the field and method.
        view = Utils.findRequiredView(source, R.id.ll_aptitu_1, "field 'll1' and method 'onclick'");
        target.ll1 = Utils.castView(view, R.id.ll_aptitu_1, "field 'll1'", LinearLayout.class);
        viewLl1 = view;
        // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a
        // fast double tap opens the next screen once; all four rows call the same onclick, which
        // tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aptitu_2, "field 'll2' and method 'onclick'");
        target.ll2 = Utils.castView(view, R.id.ll_aptitu_2, "field 'll2'", LinearLayout.class);
        viewLl2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aptitu_3, "field 'll3' and method 'onclick'");
        target.ll3 = Utils.castView(view, R.id.ll_aptitu_3, "field 'll3'", LinearLayout.class);
        viewLl3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_aptitu_4, "field 'll4' and method 'onclick'");
        target.ll4 = Utils.castView(view, R.id.ll_aptitu_4, "field 'll4'", LinearLayout.class);
        viewLl4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onclick(clickedView);
            }
        });

        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_aptitu_1, "field 'iv1'", ImageView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_aptitu_2, "field 'iv2'", ImageView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_aptitu_3, "field 'iv3'", ImageView.class);
        target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_aptitu_4, "field 'iv4'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AptitudeActivity target = this.target;
        // Nulling target before clearing anything makes a second call throw rather than repeat the
        // work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.residue = null;
        target.have = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.ll1 = null;
        target.ll2 = null;
        target.ll3 = null;
        target.ll4 = null;
        target.iv1 = null;
        target.iv2 = null;
        target.iv3 = null;
        target.iv4 = null;

        // Removing the listeners stops the anonymous classes that capture target from holding the
        // activity through these views.
        viewLl1.setOnClickListener(null);
        viewLl1 = null;
        viewLl2.setOnClickListener(null);
        viewLl2 = null;
        viewLl3.setOnClickListener(null);
        viewLl3 = null;
        viewLl4.setOnClickListener(null);
        viewLl4 = null;
    }
}
