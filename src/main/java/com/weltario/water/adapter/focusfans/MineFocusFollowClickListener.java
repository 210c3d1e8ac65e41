/*
 * Click listener that passes its stored record to the adapter's listener through onAvatarClick, or
 * does nothing when that listener is null. MineFocusRvAdapter attaches one to each row's follow
 * button.
 */
package com.weltario.water.adapter.focusfans;

import android.view.View;

import com.weltario.water.entity.UserFocusRecord;

public final class MineFocusFollowClickListener implements View.OnClickListener {

    public final MineFocusRvAdapter adapter;

    public final UserFocusRecord record;

    public final int index;

    public MineFocusFollowClickListener(MineFocusRvAdapter adapter, UserFocusRecord record, int index) {
        this.adapter = adapter;
        this.record = record;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after the row was bound still gets the tap.
        MineFocusRvAdapter.OnFocusActionListener<UserFocusRecord> listener = adapter.listener;
        if (listener != null) listener.onAvatarClick(record);
    }
}
