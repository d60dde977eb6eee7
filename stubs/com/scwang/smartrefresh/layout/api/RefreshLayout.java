// Stand-in for SmartRefreshLayout's RefreshLayout (com.scwang.smartrefresh:SmartRefreshLayout), not served by
// any registry here: the layout as the refresh / load-more listeners see it, to end what they started.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
