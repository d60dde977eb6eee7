// Stand-in for SmartRefreshLayout's OnLoadmoreListener (com.scwang.smartrefresh:SmartRefreshLayout), not served by
// any registry here: called when the user pulls the content up past its end and lets go.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadmoreListener {
    void onLoadmore(RefreshLayout refreshlayout);
}
