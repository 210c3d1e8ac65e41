package com.weltario.water.adapter.quotation;

import android.view.View;

import com.weltario.water.entity.quotation.Quotation;

// 点击监听器
public final class QuotationShareClickListener implements View.OnClickListener {
    public final QuotationRvAdapter adapter;
    public final Quotation quotation;
    public final int position;
    public final int styleIndex;

    public QuotationShareClickListener(QuotationRvAdapter adapter, Quotation quotation, int position, int styleIndex) {
        this.adapter = adapter;
        this.quotation = quotation;
        this.position = position;
        this.styleIndex = styleIndex;
    }

    /**
     * Ignored while the adapter has no listener. Passes the quotation with the colour index
     * captured when this listener was built.
     */
    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onShareClick(quotation, styleIndex);
        }
    }
}
