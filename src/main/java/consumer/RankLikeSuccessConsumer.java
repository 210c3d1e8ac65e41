/*
 * Success side of a like on a ranking row. It changes the row item in place, setting isLike to 1
 * and adding one to likeCount, then redraws the list. The response body is not read.
 */
package consumer;

import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.fragment.water.WaterRankingFragment;
import com.weltario.water.net.resp.ConstantBooleanResp;

import io.reactivex.functions.Consumer;

/** Marks the ranking row liked and counts the like. */
public final class RankLikeSuccessConsumer implements Consumer<ConstantBooleanResp> {

    public final WaterRankingFragment fragment;
    public final DringWaterRankingItem item;

    public RankLikeSuccessConsumer(WaterRankingFragment fragment, DringWaterRankingItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void accept(ConstantBooleanResp resp) throws Exception {
        fragment.hideLoadDialog();
        item.isLike = 1;
        // A local count only: for example 4 becomes 5 without asking the server again.
        item.likeCount = item.likeCount + 1;
        // The whole list redraws, since the item's position is not held.
        fragment.adapter.notifyDataSetChanged();
    }
}
