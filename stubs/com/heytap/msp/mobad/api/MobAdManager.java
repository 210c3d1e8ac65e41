// Stand-in for the OPPO/heytap ad SDK (com.heytap.msp.mobad.api) MobAdManager: the ad service
// can't be had, so there is nothing to shut down on exit.
package com.heytap.msp.mobad.api;

import android.content.Context;

public final class MobAdManager {

    private static final MobAdManager INSTANCE = new MobAdManager();

    private MobAdManager() {
    }

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void exit(Context context) {
    }
}
