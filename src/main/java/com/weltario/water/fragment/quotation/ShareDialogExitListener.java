/*
 * Gives the share dialog an exit callback that takes no action.
 */
package com.weltario.water.fragment.quotation;

import com.weltario.water.widget.dialog.ShareQuotationDialogView;

public class ShareDialogExitListener implements ShareQuotationDialogView.ExitListener {
    @Override
    public void exit() {
    }
}
