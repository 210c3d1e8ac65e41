package com.weltario.water.fragment.water;

import refresh.LoadMoreListener;

/**
 * Load-more is never acted on: onLoadMore does nothing.
 */
public final class NoOpRefreshListener implements LoadMoreListener {
  @Override
  public final void onLoadMore() {}
}
