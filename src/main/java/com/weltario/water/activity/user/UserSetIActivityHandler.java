package com.weltario.water.activity.user;

import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.WaterSexDialogView;

import app.store.AppPreferences;

/**
 * The sex dialog's listener: shows and stores the chosen 男 or 女 and submits it as the
 * profile's gender code (1 男, 2 女).
 */
public final class UserSetIActivityHandler implements WaterSexDialogView.SexSubmitListener {
    public final UserSetActivity activity;

    public UserSetIActivityHandler(UserSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(String sex) {
        activity.gender = sex;
        activity.tvSex.setText(sex);
        AppPreferences.getInstance().putString("GENDER", sex);
        activity.showLoadDialog();
        activity.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().changeProvinceGender("男".equals(sex) ? "1" : "2")
                .subscribe(new UserSetIInfoConsumer(this), new UserSetIErrorConsumer(this)));
    }
}
