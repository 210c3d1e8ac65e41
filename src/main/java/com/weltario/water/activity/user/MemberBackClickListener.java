package com.weltario.water.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MemberBackClickListener extends DebouncingOnClickListener {
    public final MemberActivity activity;

    public MemberBackClickListener(MemberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
