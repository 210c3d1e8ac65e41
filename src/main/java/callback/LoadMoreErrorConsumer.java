/*
 * Error path of the ranking's load-more request: it stops the refresh layout's loading footer,
 * then hands the error to the parent handler.
 */
package callback;

import com.weltario.water.fragment.water.WaterRankingFragment;

import consumer.DrinkInfoErrorConsumer;

/** Ends the load-more and shows the error. */
public final class LoadMoreErrorConsumer extends DrinkInfoErrorConsumer {

    public LoadMoreErrorConsumer(WaterRankingFragment fragment) {
        super(fragment);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ((WaterRankingFragment) fragment).mSrlView.finishLoadMore();
        // finishLoadMore has already run at this point, so the footer stops before the parent
        // handles the error.
        super.accept(e);
    }
}
