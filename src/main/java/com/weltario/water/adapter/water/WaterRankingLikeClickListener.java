/*
 * Handles a tap on a ranking entry's like icon by sending a like request for that entry's user
 * through the ranking fragment, which shows a load dialog and holds the subscription.
 */
package com.weltario.water.adapter.water;

import android.view.View;

import cn.valbefen.lib.fragment.BaseFragment;

import com.weltario.water.entity.water.DringWaterRankingItem;
import com.weltario.water.fragment.water.WaterRankingFragment;
import com.weltario.water.fragment.water.WaterRankingFragment$LikeListener;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import consumer.RankLikeErrorConsumer;
import consumer.RankLikeSuccessConsumer;

import app.helper.LoginMemberHelper;

// 点击监听器
public final class WaterRankingLikeClickListener implements View.OnClickListener {
    public final WaterRankingRvAdapter adapter;
    public final DringWaterRankingItem item;

    public WaterRankingLikeClickListener(WaterRankingRvAdapter adapter, DringWaterRankingItem item, int position) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (adapter.likeListener != null) {
            // The adapter's listener is cast to the ranking fragment's listener type, whose this$0
            // field gives the fragment used for the login check and the request.
            WaterRankingFragment$LikeListener likeListener = (WaterRankingFragment$LikeListener) adapter.likeListener;
            BaseFragment fragment = likeListener.this$0;
            // Continues only when checkLoginOrRedirect returns true for the fragment's context.
            if (LoginMemberHelper.checkLoginOrRedirect(fragment.mContext)) {
                WaterRankingFragment rankingFragment = likeListener.this$0;
                // 已点赞的不再重复请求
                if (item.isLike != 1) {
                    rankingFragment.showLoadDialog();
                    // The subscription is added to mSubscriptions; RankLikeSuccessConsumer gets
                    // the fragment and the item, RankLikeErrorConsumer only the fragment.
                    rankingFragment.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                            .doTodayStepRankLikeOrCancel(String.valueOf(item.userId))
                            .subscribe(new RankLikeSuccessConsumer(rankingFragment, item), new RankLikeErrorConsumer(rankingFragment)));
                }
            }
        }
    }
}
