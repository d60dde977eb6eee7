/*
 * Connects HistoryAFragment's list and empty-state fields to views found by id in its inflated
 * layout, and clears them again on unbind.
 */
package com.jalrovan.wz.gppzt.ui.trade;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class HistoryAFragment_ViewBinding implements Unbinder {
    private HistoryAFragment target;

    @UiThread
    public HistoryAFragment_ViewBinding(HistoryAFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing or the
        // view is of another class.
        target.lvStrategyHistory = Utils.findRequiredViewAsType(source,
                R.id.lv_strategy_history, "field 'lvStrategyHistory'", ListView.class);
        target.tvNone = Utils.findRequiredViewAsType(source,
                R.id.layout_nodata, "field 'tvNone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryAFragment target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvStrategyHistory = null;
        target.tvNone = null;
    }
}
