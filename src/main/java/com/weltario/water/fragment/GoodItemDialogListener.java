/*
 * Links a two-button dialog to a goods item: cancel does nothing, and confirm hands the item and
 * the owner fragment's context to DeepLinkHelper.openInTaobao.
 */
package com.weltario.water.fragment;

import app.shop.DeepLinkHelper;

import com.weltario.water.bean.good.GoodItem;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

public final class GoodItemDialogListener implements DoubleTipsDialogView.DoubleTipsListener {
    public final GoodListFragment.GoodItemCallback owner;

    public final GoodItem item;

    public GoodItemDialogListener(GoodListFragment.GoodItemCallback owner,
                                  GoodItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onCancel() {

    }

    /**
     * The context is read when confirm is pressed, not when the listener is built.
     */
    @Override
    public final void onConfirm() {
        DeepLinkHelper.openInTaobao(owner.fragment.mContext, item);
    }
}
