package com.weltario.water.adapter;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.activity.user.MemberActivityCallback;
import com.weltario.water.activity.user.MemberTipsCallback;
import com.weltario.water.entity.MemberConfignfo;
import com.weltario.water.widget.dialog.TipsMemberDialogView;

import popup.CenterPopupMarker;
import popup.PopupConfig;

/**
 * Handles a tap on a membership option. It does nothing while itemClickListener is null. When set,
 * it must be a MemberActivityCallback.
 */
public final class MemberClickListener implements View.OnClickListener {
    public final MemberConfignfo confignfo;
    public final MemberConfigRvAdapter adapter;

    public MemberClickListener(MemberConfigRvAdapter adapter, MemberConfignfo item, int position) {
        this.adapter = adapter;
        this.confignfo = item;
    }

    @Override
    public void onClick(View view) {
        MemberConfigRvAdapter.OnItemClickListener<MemberConfignfo> listener = adapter.itemClickListener;
        if (listener != null) {
            MemberConfignfo item = this.confignfo;
            MemberActivityCallback callback = (MemberActivityCallback) listener;
            // When the checkbox is unticked, only a tips dialog is shown and no payment starts
            // here; MemberTipsCallback handles its submit. When ticked, payment starts at once
            // with the activity's current payType.
            if (!callback.this$0.checkBox.isChecked()) {
                TipsMemberDialogView dialogView = new TipsMemberDialogView(callback.this$0.mContext);
                dialogView.setOnClickSubmitListener(new MemberTipsCallback(callback, item));
                Context mContext = callback.this$0.mContext;
                // Centered dialogs pop up in the middle, anything else slides in from the bottom.
                PopupConfig config = new PopupConfig();
                if ((Object) dialogView instanceof CenterPopupMarker) {
                    config.popupType = PopupType.Center;
                } else {
                    config.popupType = PopupType.Bottom;
                }
                dialogView.popupConfig = config;
                dialogView.show();
            } else {
                // money is turned into text and parsed back. 9.9 stays 9.9, but text that is not a
                // number throws NumberFormatException.
                MemberActivity.requestRewardMore(callback.this$0, Double.parseDouble(String.valueOf(item.money)), callback.this$0.payType);
            }
        }
    }
}
