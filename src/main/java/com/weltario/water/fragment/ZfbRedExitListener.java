/*
 * Exit callback set on ZFBRedDialogView; its exit() takes no action.
 */
package com.weltario.water.fragment;

import com.weltario.water.widget.dialog.ZFBRedDialogView;

public final class ZfbRedExitListener implements ZFBRedDialogView.ExitListener {
    @Override
    public final void exit() {

    }
}
