/*
 * Handles a successful request made through UserSetActivity's AgeSelectCallback by closing the
 * loading dialog and caching the returned user info as JSON in app preferences.
 */
package com.weltario.water.activity.user;

import com.weltario.water.activity.user.UserSetActivity.AgeSelectCallback;

import cn.valbefen.lib.utils.JsonUtils;

import com.weltario.water.entity.UserInfo;

import app.store.AppPreferences;

import io.reactivex.functions.Consumer;

public final class UserSetGInfoConsumer implements Consumer {
    public final AgeSelectCallback owner;

    public UserSetGInfoConsumer(AgeSelectCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) throws Exception {
        UserInfo data = (UserInfo) result;
        owner.activity.hideLoadDialog();
        // A null result only closes the dialog and leaves the stored KEY_USER_INFO value
        // unchanged.
        if (data != null)
            AppPreferences.getInstance().putString("KEY_USER_INFO", JsonUtils.toJsonString(data));
    }
}
