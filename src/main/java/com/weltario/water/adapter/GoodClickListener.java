package com.weltario.water.adapter;

import android.content.Context;
import android.view.View;

import cn.valbefen.lib.fragment.BaseFragment;

import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.MApp;
import com.weltario.water.bean.good.GoodItem;
import com.weltario.water.fragment.GoodListFragment;
import com.weltario.water.fragment.GoodItemDialogListener;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;

import app.shop.DeepLinkHelper;

import popup.CenterPopupMarker;
import popup.PopupConfig;

/**
 * Handles a tap on a goods row. It does nothing while the adapter has no itemClickListener. When
 * one is set, it must be a GoodListFragment.GoodItemCallback, or the cast fails.
 */
public final class GoodClickListener implements View.OnClickListener {
    public final GoodRvAdapter adapter;
    public final GoodItem item;

    public GoodClickListener(GoodRvAdapter adapter, GoodItem item, int position) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        GoodRvAdapter.OnItemClickListener<GoodItem> listener = adapter.itemClickListener;
        if (listener != null) {
            GoodItem item = this.item;
            GoodListFragment.GoodItemCallback callback = (GoodListFragment.GoodItemCallback) listener;

            // The goods open directly only when both isCanAd(true) and isCanHAd(true) hold.
            // Otherwise a confirmation dialog is built on the fragment's mContext, and
            // GoodItemDialogListener handles the confirm.
            if (MApp.getInstance().isCanAd(true) && MApp.getInstance().isCanHAd(true)) {
                BaseFragment fragment = callback.fragment;
                DeepLinkHelper.openInTaobao(fragment.mContext, item);
            } else {
                BaseFragment fragment = callback.fragment;
                Context mContext = fragment.mContext;
                DoubleTipsDialogView dialogView = new DoubleTipsDialogView(mContext,
                        "\u60a8\u786e\u5b9a\u8df3\u8f6c\u6dd8\u5b9d|\u6d4f\u89c8\u5668\u67e5\u770b\u8be5\u5546\u54c1\uff1f");
                dialogView.setOnClickSubmitListener(new GoodItemDialogListener(callback, item));
                callback.fragment.getContext();
                // Centered dialogs pop up in the middle, anything else slides in from the bottom.
                PopupConfig config = new PopupConfig();
                if ((Object) dialogView instanceof CenterPopupMarker) {
                    config.popupType = PopupType.Center;
                } else {
                    config.popupType = PopupType.Bottom;
                }
                dialogView.popupConfig = config;
                dialogView.show();
            }
        }
    }
}
