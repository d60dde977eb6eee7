/*
 * Binds GeneralizeActivity's five @BindView fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup requires the view to exist and have the declared type.
 * unbind nulls the same five fields and the stored target, so it can run only once per binding.
 */
package com.jalrovan.wz.gppzt.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;
import com.jalrovan.wz.gppzt.widget.CustomViewpager;

public class GeneralizeActivity_ViewBinding implements Unbinder {
    private GeneralizeActivity target;

    @UiThread
    public GeneralizeActivity_ViewBinding(GeneralizeActivity target) {
        // Uses the whole window's decor view as the search root, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GeneralizeActivity_ViewBinding(GeneralizeActivity target, View source) {
        this.target = target;

        // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
        // a different class. The quoted field name appears in that error.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_tui_count, "field 'tvCount'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_tui_money, "field 'tvMoney'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewpager.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_gener, "field 'scrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GeneralizeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCount = null;
        target.tvMoney = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.scrollView = null;
    }
}
