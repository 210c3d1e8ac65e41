/*
 * Handles a failed request made through UserSetActivity's AgeSelectCallback by closing that
 * activity's loading dialog and then showing the error text as a toast.
 */
package com.weltario.water.activity.user;

import com.weltario.water.activity.user.UserSetActivity.AgeSelectCallback;

import com.weltario.water.net.ESRetrofitUtil;

import widget.ToastUtils;

import io.reactivex.functions.Consumer;

public final class UserSetGErrorConsumer implements Consumer {
    public final AgeSelectCallback owner;

    public UserSetGErrorConsumer(AgeSelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object error) throws Exception {
        // The Consumer is used raw, so the error arrives as Object and is cast here.
        Throwable it = (Throwable) error;
        owner.activity.hideLoadDialog();
        // API errors carry their own message field, which is shown instead of the throwable's
        // getMessage().
        if (it instanceof ESRetrofitUtil.APIException) {
            ToastUtils.showToast(owner.activity.mContext, ((ESRetrofitUtil.APIException) it).message, false);
        } else {
            ToastUtils.showToast(owner.activity.mContext, ((Throwable) it).getMessage(), false);
        }
    }
}
