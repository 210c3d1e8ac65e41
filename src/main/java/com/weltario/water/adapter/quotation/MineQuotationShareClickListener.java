/*
 * Click listener on a quotation's share icon that, for a user who passes the login check, builds a
 * ShareQuotationDialogView for the quotation and its colour index, then calls its show(). It acts
 * only when the adapter's listener is set, and that listener must be a
 * MineQuotationListActivity.QuotationListener whose activity gives the context. The view gets a
 * ShareQuotationExitCallback as its click listener and a PopupConfig whose type depends on whether
 * it is a CenterPopupMarker.
 */
package com.weltario.water.adapter.quotation;

import android.content.Context;
import android.view.View;

import cn.valbefen.lib.act.BaseActivity;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.activity.user.ShareQuotationExitCallback;
import com.weltario.water.entity.quotation.Quotation;
import com.weltario.water.widget.dialog.ShareQuotationDialogView;

import app.helper.LoginMemberHelper;

import popup.CenterPopupMarker;
import popup.PopupConfig;

public final class MineQuotationShareClickListener implements View.OnClickListener {

    public final MineQuotationRvAdapter adapter;

    public final Quotation quotation;

    public final int index;

    public MineQuotationShareClickListener(MineQuotationRvAdapter adapter, Quotation quotation, int position, int j) {
        this.adapter = adapter;
        this.quotation = quotation;
        // Holds j, the bind-time colour index (position % 6), not the row position; row 8, for
        // example, gives 2, and the dialog receives that value.
        this.index = j;
    }

    @Override
    public final void onClick(View view) {
        MineQuotationRvAdapter.OnMineQuotationActionListener<Quotation> listener = adapter.listener;
        if (listener != null) {
            MineQuotationListActivity.QuotationListener callback = (MineQuotationListActivity.QuotationListener) listener;
            BaseActivity activity = callback.activity;
            int pageIndex = MineQuotationListActivity.pageIndex;
            if (LoginMemberHelper.checkLoginOrRedirect(activity.mContext)) {
                ShareQuotationDialogView dialogView = new ShareQuotationDialogView(callback.activity.mContext, quotation, index);
                dialogView.setOnClickListener(new ShareQuotationExitCallback());
                Context context = callback.activity.mContext;
                PopupConfig popupConfig = new PopupConfig();
                // Centered popups are shown in the middle, all others slide in from the bottom.
                if ((Object) dialogView instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                dialogView.popupConfig = popupConfig;
                dialogView.show();
            }
        }
    }
}
