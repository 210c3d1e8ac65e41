/*
 * Click listener that passes its stored UserMemo to MemoRvAdapter's listener through onItemClick,
 * reading that listener at click time and doing nothing if it is null.
 */
package com.weltario.water.adapter.note;

import android.view.View;

import com.weltario.water.entity.note.UserMemo;

public final class MemoClickListener implements View.OnClickListener {

    public final MemoRvAdapter adapter;

    public final UserMemo memo;

    public final int index;

    public MemoClickListener(MemoRvAdapter adapter, UserMemo memo, int index) {
        this.adapter = adapter;
        this.memo = memo;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        MemoRvAdapter.OnMemoActionListener<UserMemo> listener = adapter.listener;
        if (listener != null) listener.onItemClick(memo);
    }
}
