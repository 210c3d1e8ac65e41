package com.weltario.water.fragment.water;

import com.weltario.water.widget.dialog.NMedalDialogView;

public final class MedalDialogCloseListener implements NMedalDialogView.CloseListener {
    @Override
    public final void onClose() {
        // Closing the medal dialog needs no further action.
    }
}
