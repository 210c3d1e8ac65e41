/*
 * Turns a tap on a membership plan row into ticking MemberActivity's checkBox, but only when
 * LoginMemberHelper reports a signed-in user. Otherwise checkLoginOrRedirect handles the
 * not-signed-in case and the tap changes nothing.
 */
package com.weltario.water.activity.user;

import app.helper.LoginMemberHelper;

import com.weltario.water.adapter.MemberConfigRvAdapter;
import com.weltario.water.entity.MemberConfignfo;

/**
 * MemberActivity's listener on the plan list; MemberClickListener reaches the activity through
 * this$0.
 */
public class MemberActivityCallback implements MemberConfigRvAdapter.OnItemClickListener<MemberConfignfo> {
    public final MemberActivity this$0;

    public MemberActivityCallback(MemberActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onItemClick(final int pos, MemberConfignfo item) {
        if (!LoginMemberHelper.checkLoginOrRedirect(this$0.mContext)) {
            return;
        }
        this$0.checkBox.setChecked(true);
    }
}
