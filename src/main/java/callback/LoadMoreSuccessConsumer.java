/*
 * Success path of the ranking's load-more request. It shares rankingItems, pageIndex and pageSize
 * with the fragment and with RefreshSuccessConsumer, which replaces the rows instead of appending
 * to them.
 */
package callback;

import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.fragment.water.WaterRankingFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/** Next page of the ranking: appends the rows; a short page ends loading more. */
public final class LoadMoreSuccessConsumer implements Consumer<ArrayList<DringWaterRankingItem>> {

    public final WaterRankingFragment fragment;

    public LoadMoreSuccessConsumer(WaterRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ArrayList<DringWaterRankingItem> items) throws Exception {
        fragment.mSrlView.finishLoadMore();
        // The adapter gets the whole accumulated list, not just the new page.
        fragment.rankingItems.addAll(items);
        fragment.adapter.setItems(fragment.rankingItems);
        fragment.pageIndex++;
        // A page shorter than pageSize counts as the last. With pageSize 20, a page of 12 rows
        // turns load-more off, while a page of exactly 20 keeps it on.
        fragment.mSrlView.setEnableLoadMore(items.size() >= fragment.pageSize);
        WaterRankingFragment.updateEmptyState(fragment);
    }
}
