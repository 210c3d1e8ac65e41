/*
 * Applies a height picked in the height dialog. It sets the activity's height field and label,
 * e.g. "170" shows as 170cm. It saves the value under "HEIGHT" in AppPreferences. Then it sends
 * the value with changeProvinceHeight while the activity's load dialog shows.
 */
package com.weltario.water.activity.user;

import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.HeightDialogView;

import app.store.AppPreferences;

/**
 * The height dialog's listener: shows, stores and submits the chosen height in cm.
 */
public final class UserSetFActivityHandler implements HeightDialogView.HeightSelectListener {
    public final UserSetActivity activity;

    public UserSetFActivityHandler(UserSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(String height) {
        activity.height = height;
        activity.tvHeight.setText(new StringBuffer().append(height).append("cm"));
        AppPreferences.getInstance().putString("HEIGHT", height);
        activity.showLoadDialog();
        activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().changeProvinceHeight(height)
                .subscribe(new UserSetFInfoConsumer(this), new UserSetFErrorConsumer(this)));
    }
}
