/*
 * Load-more callback that does nothing; the fragment disables load-more anyway.
 */
package com.weltario.water.fragment.water;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public final class NoOpRefreshListener implements OnLoadMoreListener {
  @Override
  public final void onLoadMore() {}
}
