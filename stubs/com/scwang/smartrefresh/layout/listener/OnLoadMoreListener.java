// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.listener.OnLoadMoreListener,
// in the no-argument form the app implements; SmartRefreshLayout adapts it to the served kernel.
package com.scwang.smartrefresh.layout.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
