/*
 * Click listener on a quotation's like icon that, for a user who passes the login check, sends a
 * request chosen by quotation.isLike. It reaches MineQuotationListActivity through the adapter's
 * listener, which must be a MineQuotationListActivity.QuotationListener, and shows the activity's
 * load dialog first. When isLike is true it calls cacelQuotation, otherwise likeQuotation. Either
 * subscription is added to the activity's mSubscriptions; success goes to a consumer given the
 * activity and row position, and errors go to LikeErrorConsumer.
 */
package com.weltario.water.adapter.quotation;

import android.view.View;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import common.CancelLikeSuccessConsumer;
import common.LikeErrorConsumer;
import common.LikeSuccessConsumer;
import app.helper.LoginMemberHelper;

public final class MineQuotationLikeClickListener implements View.OnClickListener {

    public final MineQuotationRvAdapter adapter;

    public final Quotation quotation;

    public final int index;

    public MineQuotationLikeClickListener(MineQuotationRvAdapter adapter, Quotation quotation, int position, int j) {
        this.adapter = adapter;
        this.quotation = quotation;
        // The row position from bind time, handed to both success consumers.
        this.index = position;
    }

    @Override
    public final void onClick(View view) {
        MineQuotationRvAdapter.OnMineQuotationActionListener<Quotation> listener = adapter.listener;
        if (listener != null) {
            MineQuotationListActivity.QuotationListener callback = (MineQuotationListActivity.QuotationListener) listener;
            BaseActivity baseActivity = callback.activity;
            int pageIndex = MineQuotationListActivity.pageIndex;
            if (LoginMemberHelper.checkLoginOrRedirect(baseActivity.mContext)) {
                MineQuotationListActivity activity = callback.activity;
                activity.showLoadDialog();
                if (quotation.isLike) {
                    activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().cacelQuotation(quotation.id)
                            .subscribe(new CancelLikeSuccessConsumer(activity, index), new LikeErrorConsumer(activity)));
                } else {
                    activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().likeQuotation(quotation.id)
                            .subscribe(new LikeSuccessConsumer(activity, quotation, index), new LikeErrorConsumer(activity)));
                }
            }
        }
    }
}
