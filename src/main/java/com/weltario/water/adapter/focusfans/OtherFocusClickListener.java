/*
 * Click listener that hands its stored record to OtherFocusRvAdapter's listener through
 * onItemClick, doing nothing while that listener is null; the lookup happens at click time, so a
 * listener set after binding still receives the tap.
 */
package com.weltario.water.adapter.focusfans;

import android.view.View;

import com.weltario.water.entity.UserFocusRecord;

public final class OtherFocusClickListener implements View.OnClickListener {

    public final OtherFocusRvAdapter adapter;

    public final UserFocusRecord record;

    public final int index;

    public OtherFocusClickListener(OtherFocusRvAdapter adapter, UserFocusRecord record, int index) {
        this.adapter = adapter;
        this.record = record;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        OtherFocusRvAdapter.OnOtherFocusActionListener<UserFocusRecord> listener = adapter.listener;
        if (listener != null) listener.onItemClick(record);
    }
}
