package com.weltario.water.activity;

import com.weltario.water.widget.dialog.PermissionTipsDialogView;

/**
 * The consent dialog's listener: the dialog reaches the splash through it to finish on refusal and
 * to go on to the ad path on agreement.
 */
public final class SplashDelayListener implements PermissionTipsDialogView.AgreementListener {
    public final SplashActivity activity;

    public SplashDelayListener(SplashActivity activity) {
        this.activity = activity;
    }
}
