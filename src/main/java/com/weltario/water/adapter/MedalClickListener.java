/*
 * Forwards a tap on a medal row to the adapter's MedalItemClickListener, passing only the
 * MedalItem this listener was built with.
 */
package com.weltario.water.adapter;

import android.view.View;

import com.weltario.water.entity.MedalItem;

public final class MedalClickListener implements View.OnClickListener {
    public final MedalItem item;
    public final int position;
    public final NMedalRvAdapter adapter;

    public MedalClickListener(NMedalRvAdapter adapter, MedalItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NMedalRvAdapter.MedalItemClickListener<MedalItem> listener = adapter.listener;
        // With no listener set the tap is ignored; the field is read on each tap, so a listener
        // assigned after binding still gets it.
        if (listener != null) {
            MedalItem item = this.item;
            listener.onItemClick(item);
        }
    }
}
