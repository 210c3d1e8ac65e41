/*
 * Serves as a tips dialog's submit listener, keeping the owning MemberActivityCallback and one
 * member config given at construction.
 */
package com.weltario.water.activity.user;

import com.weltario.water.entity.MemberConfignfo;
import com.weltario.water.widget.dialog.TipsMemberDialogView;

public final class MemberTipsCallback implements TipsMemberDialogView.OnSubmitListener {
    public final MemberActivityCallback owner;

    /**
     * Fixed at construction, like the owner, so it cannot change after the listener is built.
     */
    public final MemberConfignfo config;

    public MemberTipsCallback(MemberActivityCallback owner, MemberConfignfo config) {
        this.owner = owner;
        this.config = config;
    }
}
