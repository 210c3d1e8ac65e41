/*
 * Timer observer that, when it fires, runs the app-wide config init and then picks the splash
 * path. It uses the same rule as SplashActivity.checkLaunchState: reward users, and users whose
 * remove-ad time is positive and under 24 hours old, go to loadAdWithConfig; all others go to
 * loadHuaweiSplash.
 */
package com.weltario.water.activity;

import com.weltario.water.MApp;

import app.store.AppPreferences;

import io.reactivex.observers.DisposableObserver;

public final class SplashStartObserver extends DisposableObserver<Long> {
 public final SplashActivity owner;
@Override
  public void onNext(Long ignored) {
            // Config init runs before the ad decision so the ad paths can read it.
            MApp.getInstance().initAllConfig();
            boolean hasSkipAd = AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", false);
            if (!hasSkipAd) {
                long removeAdTime = AppPreferences.getInstance().getLong("KEY_REMOVE_AD_TIME");
                if (removeAdTime > 0) {
                    long claimPeriod = 24 * 60 * 60 * 1000L;
                    long elapsed = System.currentTimeMillis() - removeAdTime;
                    if (elapsed < claimPeriod) {
                        hasSkipAd = true;
                    }
                }
            }
            if (hasSkipAd) {
                owner.loadAdWithConfig();
            } else {
                owner.loadHuaweiSplash();
            }
        }
public SplashStartObserver(SplashActivity owner) {
    super();
    this.owner = owner;
}
/**
 * Completion and errors are ignored, so a failed timer starts no ad path and never leaves the
 * splash.
 */
@Override
  public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }
}
