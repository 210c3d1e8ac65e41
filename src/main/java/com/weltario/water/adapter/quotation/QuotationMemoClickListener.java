package com.weltario.water.adapter.quotation;

import android.view.View;

import com.weltario.water.entity.quotation.Quotation;

// 点击监听器
public final class QuotationMemoClickListener implements View.OnClickListener {
    public final QuotationRvAdapter adapter;
    public final Quotation quotation;
    public final int position;
    public final int styleIndex;

    public QuotationMemoClickListener(QuotationRvAdapter adapter, Quotation quotation, int position, int styleIndex) {
        this.adapter = adapter;
        this.quotation = quotation;
        this.position = position;
        this.styleIndex = styleIndex;
    }

    /**
     * Ignored while the adapter has no listener. The memo callback gets only the quotation, and
     * the listener is looked up at click time.
     */
    @Override
    public final void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onMemoClick(quotation);
        }
    }
}
