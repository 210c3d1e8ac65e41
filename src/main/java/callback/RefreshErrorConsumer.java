/*
 * Error path of the ranking's refresh request: it stops the pull-to-refresh, updates the empty
 * state for the rows still held, then passes the error to the parent handler.
 */
package callback;

import com.weltario.water.fragment.water.WaterRankingFragment;

import consumer.DrinkInfoErrorConsumer;

/** Ends the pull-to-refresh and shows the error. */
public final class RefreshErrorConsumer extends DrinkInfoErrorConsumer {

    public RefreshErrorConsumer(WaterRankingFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ((WaterRankingFragment) fragment).mSrlView.finishRefresh();
        // The rows are left as they were, so the empty state reflects the previous list.
        WaterRankingFragment.updateEmptyState((WaterRankingFragment) fragment);
        super.accept(e);
    }
}
