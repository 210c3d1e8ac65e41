package com.weltario.water.activity.user;

import com.weltario.water.adapter.MemberConfigRvAdapter;
import com.weltario.water.entity.MemberConfignfo;

import app.helper.LoginMemberHelper;

/**
 * The member screen's listener on its plan list: the row's click listener reaches the screen
 * through it to show the tips or start the payment; a plan tap asks for login first, then ticks
 * the agreement box.
 */
public final class MemberActivityCallback implements MemberConfigRvAdapter.OnItemClickListener<MemberConfignfo> {
    public final MemberActivity this$0;

    public MemberActivityCallback(MemberActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(int pos, MemberConfignfo item) {
        if (!LoginMemberHelper.checkLoginOrRedirect(this$0.mContext)) {
            return;
        }
        this$0.checkBox.setChecked(true);
    }
}
