package com.weltario.water.adapter.quotation;

import android.view.View;

import com.weltario.water.entity.quotation.Quotation;

// 点击监听器
public final class QuotationLikeClickListener implements View.OnClickListener {
    public final QuotationRvAdapter adapter;
    public final Quotation quotation;
    public final int position;
    public final int styleIndex;

    public QuotationLikeClickListener(QuotationRvAdapter adapter, Quotation quotation, int position, int styleIndex) {
        this.adapter = adapter;
        this.quotation = quotation;
        this.position = position;
        this.styleIndex = styleIndex;
    }

    /**
     * Ignored while the adapter has no listener. Passes the position fixed when this listener
     * was built.
     */
    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onLikeClick(quotation, position);
        }
    }
}
