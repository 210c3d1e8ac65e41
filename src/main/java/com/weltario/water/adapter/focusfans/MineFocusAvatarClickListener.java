/*
 * Click listener that, when tapped, reads the adapter's current listener and hands it the stored
 * record through onFollowClick, doing nothing if no listener is set. MineFocusRvAdapter attaches
 * one to each row's avatar.
 */
package com.weltario.water.adapter.focusfans;

import android.view.View;

import com.weltario.water.entity.UserFocusRecord;

public final class MineFocusAvatarClickListener implements View.OnClickListener {

    public final MineFocusRvAdapter adapter;

    public final UserFocusRecord record;

    public final int index;

    public MineFocusAvatarClickListener(MineFocusRvAdapter adapter, UserFocusRecord record, int index) {
        this.adapter = adapter;
        this.record = record;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MineFocusRvAdapter.OnFocusActionListener<UserFocusRecord> listener = adapter.listener;
        if (listener != null) listener.onFollowClick(record);
    }
}
