/*
 * Binds SearchAFragment's four view fields to their views by id when it is constructed, and sets
 * them back to null in unbind. It is tied to a single target, so it can be unbound only once.
 */
package com.jalrovan.wz.gppzt.ui.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.celjy.cgcjt.R;

public class SearchAFragment_ViewBinding implements Unbinder {
    private SearchAFragment target;

    @UiThread
    public SearchAFragment_ViewBinding(SearchAFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // from the layout or has the wrong view type.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.et_fragment_search_a, "field 'mSearchView'", EditText.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_search_fragment, "field 'mListView'", ListView.class);
        target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search_history, "field 'layoutSearch'", LinearLayout.class);
        target.btnSearchClear = Utils.findRequiredViewAsType(source, R.id.btn_clear_search, "field 'btnSearchClear'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchAFragment target = this.target;
        // Clearing target first makes any second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.mListView = null;
        target.layoutSearch = null;
        target.btnSearchClear = null;
    }
}
