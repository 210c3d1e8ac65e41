/*
 * Success path of the ranking's refresh request. It shares rankingItems, pageIndex and pageSize
 * with LoadMoreSuccessConsumer, and also fills in the user's own place.
 */
package callback;

import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.fragment.water.WaterRankingFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/** First page of the ranking: replaces the rows, moves on to page 2 and shows the user's own place. */
public final class RefreshSuccessConsumer implements Consumer<ArrayList<DringWaterRankingItem>> {

    public final WaterRankingFragment fragment;

    public RefreshSuccessConsumer(WaterRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ArrayList<DringWaterRankingItem> items) throws Exception {
        fragment.mSrlView.finishRefresh();
        // Clears before adding, so a refresh replaces the rows where load-more appends them.
        fragment.rankingItems.clear();
        fragment.rankingItems.addAll(items);
        fragment.adapter.setItems(fragment.rankingItems);
        // pageIndex moves up by one after each page, on refresh as on load-more.
        fragment.pageIndex++;
        // Same last-page rule as load-more: fewer rows than pageSize turn load-more off.
        fragment.mSrlView.setEnableLoadMore(items.size() >= fragment.pageSize);
        WaterRankingFragment.updateEmptyState(fragment);
        // The user's own place is bound after the list and empty state are updated.
        WaterRankingFragment.bindMineInfo(fragment);
    }
}
