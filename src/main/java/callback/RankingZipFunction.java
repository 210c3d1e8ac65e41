/*
 * Joins today's likes with a ranking page. It replaces fragment.likeList with the likes and marks
 * the matching rows in place before the page reaches the success consumers.
 */
package callback;

import com.weltario.water.entity.TodayLikeItem;
import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.fragment.water.WaterRankingFragment;

import java.util.ArrayList;

import io.reactivex.functions.BiFunction;

/** Joins today's likes to the ranking page: a row whose user was liked today is marked liked. */
public final class RankingZipFunction implements BiFunction<ArrayList<TodayLikeItem>, ArrayList<DringWaterRankingItem>, ArrayList<DringWaterRankingItem>> {

    public final WaterRankingFragment fragment;

    public RankingZipFunction(WaterRankingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ArrayList<DringWaterRankingItem> apply(ArrayList<TodayLikeItem> likes, ArrayList<DringWaterRankingItem> items) {
        fragment.likeList.clear();
        fragment.likeList.addAll(likes);
        for (DringWaterRankingItem item : items) {
            for (TodayLikeItem like : likes) {
                // Rows with a null userId are skipped before the comparison. Every row is checked
                // against every like, so 20 rows and 5 likes make 100 checks; isLike is only ever
                // set to 1 here.
                if (item.userId != null && item.userId == like.targetId) {
                    item.isLike = 1;
                }
            }
        }
        // Returns the same list it was given, changed in place.
        return items;
    }
}
