package com.weltario.water.adapter.quotation;

import android.view.View;

import com.weltario.water.entity.quotation.Quotation;

// 点击监听器
public final class QuotationClickListener implements View.OnClickListener {
    public final QuotationRvAdapter adapter;
    public final Quotation quotation;
    public final int index;
    public final int position;

    public QuotationClickListener(QuotationRvAdapter adapter, Quotation quotation, int index, int position) {
        this.adapter = adapter;
        this.quotation = quotation;
        this.index = index;
        this.position = position;
    }

    /**
     * Ignored while the adapter has no listener. The share callback gets only the quotation, and
     * the listener is looked up at click time.
     */
    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onShareClick(quotation);
        }
    }
}
