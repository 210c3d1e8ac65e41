/*
 * Turns a tap on a reward amount into a payment on the reward activity. The adapter's listener is
 * cast to RewardActivity$RewardConfigCallback, and any other listener type fails the cast.
 */
package com.weltario.water.adapter;

import android.view.View;

import com.weltario.water.activity.user.RewardActivity$RewardConfigCallback;
import com.weltario.water.entity.RewardConfignfo;

public final class RewardClickListener implements View.OnClickListener {
    public final RewardConfignfo item;
    public final RewardConfigRvAdapter adapter;

    public RewardClickListener(RewardConfigRvAdapter adapter, RewardConfignfo item, int position) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        RewardConfigRvAdapter.RewardItemClickListener<RewardConfignfo> listener = adapter.listener;
        if (listener != null) {
            RewardConfignfo item = this.item;
            RewardActivity$RewardConfigCallback callback = (RewardActivity$RewardConfigCallback) listener;

            // The amount goes through its string form before parsing, e.g. money 6 becomes "6" and
            // then 6.0; a value whose text is not numeric makes parseDouble throw.
            callback.this$0.pay(Double.parseDouble(String.valueOf(item.money)), callback.this$0.payType);
        }
    }
}
