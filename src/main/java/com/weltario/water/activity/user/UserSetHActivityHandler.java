/*
 * Applies a weight picked in the weight dialog. It sets the activity's weight field and label,
 * e.g. "60" shows as 60kg. It saves the value under "WEIGHT" in AppPreferences. Then it sends the
 * value with changeProvinceWeight while the activity's load dialog shows.
 */
package com.weltario.water.activity.user;

import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.WaterWeightDialogView;

import app.store.AppPreferences;

/**
 * The weight dialog's listener: shows, stores and submits the chosen weight in kg.
 */
public final class UserSetHActivityHandler implements WaterWeightDialogView.WeightSubmitListener {
    public final UserSetActivity activity;

    public UserSetHActivityHandler(UserSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(String weight) {
        activity.weight = weight;
        activity.tvWeight.setText(new StringBuffer().append(weight).append("kg"));
        AppPreferences.getInstance().putString("WEIGHT", weight);
        activity.showLoadDialog();
        activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().changeProvinceWeight(weight)
                .subscribe(new UserSetHInfoConsumer(this), new UserSetHErrorConsumer(this)));
    }
}
