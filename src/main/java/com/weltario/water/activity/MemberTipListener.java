/*
 * Handles the two outcomes of the member tip dialog shown by MainActivity. Both clear
 * memberTipShown first so the tip can be shown again. Accepting opens the member screen;
 * dismissing restarts the app.
 */
package com.weltario.water.activity;

import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.widget.dialog.MemberTipDialogView;

import app.store.AppDataStore;

public final class MemberTipListener implements MemberTipDialogView.SubmitListener {
 public final MainActivity owner;
@Override
  public void onAccept() {
            owner.memberTipShown = false;
            MemberActivity.launch(owner.mContext);
        }
@Override
        public void onDismiss() {
            owner.memberTipShown = false;
            AppDataStore.StoreHolder.INSTANCE.restartApp(owner.mContext);
        }
public MemberTipListener(MainActivity owner) {
    super();
    this.owner = owner;
}
}
