/*
 * Exit listener for ZFBRedDialogView whose exit() takes no action.
 */
package com.weltario.water.fragment.water;

import com.weltario.water.widget.dialog.ZFBRedDialogView;

public final class ZfbRedExitListener implements ZFBRedDialogView.ExitListener {
    @Override
    public void exit() {
    }
}
