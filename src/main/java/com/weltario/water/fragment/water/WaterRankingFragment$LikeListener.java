package com.weltario.water.fragment.water;

import com.weltario.water.adapter.water.WaterRankingRvAdapter;
import com.weltario.water.entity.water.DringWaterRankingItem;

/** The ranking adapter's like listener; the like click reaches the fragment through this$0. */
public final class WaterRankingFragment$LikeListener implements WaterRankingRvAdapter.OnLikeClickListener<DringWaterRankingItem> {

    public final WaterRankingFragment this$0;

    public WaterRankingFragment$LikeListener(WaterRankingFragment fragment) {
        this.this$0 = fragment;
    }
}
