/*
 * Exit listener for the share-quotation dialog whose exit() does nothing.
 */
package com.weltario.water.activity.user;

import com.weltario.water.widget.dialog.ShareQuotationDialogView;

public final class ShareQuotationExitCallback implements ShareQuotationDialogView.ExitListener {
    @Override
    public final void exit() {
    }
}
