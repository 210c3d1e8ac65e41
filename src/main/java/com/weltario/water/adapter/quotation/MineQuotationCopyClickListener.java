/*
 * Click listener on a quotation row's memo icon that, when the user passes the login check, opens
 * CreateMemoActivity with the quotation's content and a text made of the content, a line of four
 * dashes and the author. It acts only when the adapter's listener is set, and that listener must
 * be a MineQuotationListActivity.QuotationListener, whose activity supplies the context.
 */
package com.weltario.water.adapter.quotation;

import android.view.View;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.activity.note.CreateMemoActivity;
import com.weltario.water.activity.user.MineQuotationListActivity;
import com.weltario.water.entity.quotation.Quotation;

import app.helper.LoginMemberHelper;

public final class MineQuotationCopyClickListener implements View.OnClickListener {

    public final MineQuotationRvAdapter adapter;

    public final Quotation quotation;

    public MineQuotationCopyClickListener(MineQuotationRvAdapter adapter, Quotation quotation, int position, int j) {
        this.adapter = adapter;
        this.quotation = quotation;
    }

    @Override
    public final void onClick(View view) {
        MineQuotationRvAdapter.OnMineQuotationActionListener<Quotation> listener = adapter.listener;
        if (listener != null) {
            MineQuotationListActivity.QuotationListener callback = (MineQuotationListActivity.QuotationListener) listener;
            BaseActivity activity = callback.activity;
            int pageIndex = MineQuotationListActivity.pageIndex;
            if (LoginMemberHelper.checkLoginOrRedirect(activity.mContext)) {
                // For content C and author A the second text is C, a newline, ----, a newline,
                // then A.
                CreateMemoActivity.startActivity(callback.activity.mContext, quotation.content,
                        new StringBuffer().append(quotation.content).append("\n").append("----").append("\n")
                                .append(quotation.author).toString());
            }
        }
    }
}
