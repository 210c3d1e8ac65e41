/*
 * Decides on each tick of a Long stream whether to request an interstitial ad for the main
 * activity. Ads are skipped while the reward flag is stored or within a day of the stored
 * remove-ad time. Otherwise one is requested once the activity's elapsed seconds reach 30 and its
 * current tab is not 3.
 */
package ads;

import com.weltario.water.activity.MainActivity;
import com.weltario.water.config.HuaWeiADCallBackUtils;

import callback.AdCallback;

import app.store.AppPreferences;

import io.reactivex.observers.DisposableObserver;

/**
 * 控制插屏广告播放时机
 */
public final class InterstitialAdObserver extends DisposableObserver<Long> {

    public final MainActivity activity;

    public InterstitialAdObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNext(Long aLong) {
        boolean disabled;
        AppPreferences instance = AppPreferences.getInstance();
        if (instance.getBoolean("KEY_IS_REWARD", false)) {
            disabled = true;
        } else {
            long removeAdEndTime = AppPreferences.getInstance().getLong("KEY_REMOVE_AD_TIME");
            // 86400000 ms is 24 hours; a stored time of 0 or less never suppresses ads.
            disabled = removeAdEndTime > 0L && System.currentTimeMillis() - removeAdEndTime < 86400000L;
        }

        if (!disabled) {
            if ((activity.elapsedSeconds >= 30) && (activity.currentTab != 3)) {
                HuaWeiADCallBackUtils.loadCSJInteractionHuaWeiAd(activity.mContext,
                        "YOUR_HUAWEI_AD_ID", "YOUR_CSJ_AD_ID", 0L, new AdCallback(), true);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
