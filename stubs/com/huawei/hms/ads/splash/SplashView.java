// Stand-in for Huawei Ads Kit SplashView: no ad can be fetched, so load reports
// onAdFailedToLoad and then onAdDismissed (the splash is over) to the listener on the main
// thread; callers that leave the splash only on "dismissed" go on. With no ad there is no
// slogan, sound or display event, so those settings are not kept.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;

public class SplashView extends FrameLayout {

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public SplashView(Context context) {
        super(context);
    }

    public void setSloganResId(int resId) {
    }

    public void setAudioFocusType(int type) {
    }

    public void setAdDisplayListener(SplashAdDisplayListener listener) {
    }

    public void load(String adId, int orientation, AdParam param, final SplashAdLoadListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(AdListener.NO_AD);
                listener.onAdDismissed();
            }
        });
    }

    public BiddingInfo getBiddingInfo() {
        return null;
    }

    public void destroyView() {
        handler.removeCallbacksAndMessages(null);
    }
}
