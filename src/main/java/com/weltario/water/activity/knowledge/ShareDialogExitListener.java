/*
 * Implements ShareQuotationDialogView.ExitListener with an exit that does nothing, for callers
 * that need a listener but no reaction.
 */
package com.weltario.water.activity.knowledge;

import com.weltario.water.widget.dialog.ShareQuotationDialogView;

public final class ShareDialogExitListener implements ShareQuotationDialogView.ExitListener {

    @Override
    public final void exit() {
        // Nothing to do on exit.
    }

};
