/*
 * Runs the launch screen, which either shows a splash ad or skips it, then hands off to the main
 * screen or to an uninstall confirmation page. initData first refreshes the stored key when it is
 * near expiry, passing the result to InitResponseConsumer and InitErrorConsumer. Otherwise it
 * calls checkLaunchState, which shows a permission dialog on first launch or picks between
 * loadHuaweiSplash and loadAdWithConfig. Ad callbacks live in listener objects that read and write
 * this class's public flags. Most exits pass through tryEnterMain and goToMain, which those flags
 * keep from running twice.
 */
package com.weltario.water.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.valbefen.lib.act.BaseActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.hihonor.adsdk.splash.SplashAdLoad;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.splash.SplashView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupType;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.activity.user.UninstallConfirmActivity;
import com.weltario.water.config.TTAdManagerHolder;
import com.weltario.water.config.manager.AdSplashManager;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.resp.InitResp;
import com.weltario.water.widget.dialog.PermissionTipsDialogView;

import app.helper.EnvironmentChecker;
import app.helper.StatusBarUtil;
import app.store.AppPreferences;

import ads.InitErrorConsumer;
import ads.InitResponseConsumer;
import ads.SplashAdEventListener;
import ads.SplashAdLoadListener;

import popup.BottomPopupMarker;
import popup.CenterPopupMarker;
import popup.PopupConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends BaseActivity {

    /**
     * Filled in by SplashActivity_ViewBinding. Every ad path either clears it or adds its ad view
     * into it.
     */
    @BindView(R.id.splash_container)
    public FrameLayout mSplashContainer;

    public static final int noopIndex = 0;
    /**
     * Created once on first launch. The null check in checkLaunchState keeps a repeated call from
     * stacking a second dialog.
     */
    public PermissionTipsDialogView permissionDialog;

    /**
     * Every timer and the init request is added here so onDestroy can dispose them. A timer that
     * fired after destruction would otherwise touch views of a finished activity.
     */
    public ArrayList<Disposable> disposables = new ArrayList<>();
    /**
     * Guard shared by goToMain and the ks skip callback. Once it is true, neither of them starts
     * another screen.
     */
    public boolean navigated = false;
    /**
     * Set by tryEnterMain before it calls goToMain, so later calls to tryEnterMain return early.
     */
    public boolean mainLaunched = false;
    /**
     * Last value from the GDT tick callback. onADDismissed compares it with 1000.
     */
    public long adRemainingTime = 0;
    /**
     * Starts true and is cleared only by a failed load in HuaweiSplashListener. Dismissal and
     * onResume retry the ad chain only when it is false.
     */
    public boolean adReady = true;
    /**
     * Set by SplashDisplayListener when the ad is clicked, so the next onResume decides how to
     * continue.
     */
    public boolean adClicked = false;
    /**
     * Ad handles that onDestroy releases. Of these, only huaweiSplashView is assigned in this
     * class.
     */
    public SplashView huaweiSplashView = null;
    public SplashAdLoad honorSplashAd = null;
    public SplashAd oppoSplashAd = null;
    public UnifiedVivoSplashAd vivoSplashAd = null;
    /**
     * Read only in onResume. When it is true, the next resume heads for the main screen.
     */
    public boolean pendingJump = false;


    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_splash_two;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Keeps the screen awake while an ad may be playing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public final void initData() {
        // Treats the stored expiry as seconds and refreshes one hour early. Example: with an
        // expiry of 7200 and a stored time T, (7200 - 3600) * 1000 = 3,600,000, so the handshake
        // runs once the current time passes T + 3,600,000 ms.
        if (System.currentTimeMillis() - AppPreferences.getInstance().getLong("KEY_AESKEY_TIME") > ((AppPreferences.getInstance().getLong("KEY_AESKEY_TIME_EXPIRESINTIME")-60*60)*1000)) {
            Log.i("tttt","time:"+System.currentTimeMillis());
            // A handshake that completes with nothing goes on like a failed one.
            disposables.add(EnpcryptionRetrofitWrapper.getInstance().init()
                    .switchIfEmpty(Observable.<InitResp>error(new IllegalStateException("init answered no data")))
                    .subscribe(new InitResponseConsumer(this), new InitErrorConsumer(this)));
        } else {
            // The key is still fresh, so launch goes straight to the ad decision.
            checkLaunchState();
        }
    }


    /**
     * Registered with TTAdManagerHolder when the SDK is not yet ready. Success and failure both
     * start the ad the same way, through a 10 ms timer that runs startSplashAd on the main thread
     * and is tracked in disposables.
     */
    public final TTAdSdk.Callback initCallback = new TTAdSdk.Callback() {
        @Override
        public void success() {
            Log.i("SplashTwoActivity", "mSettingConfigCallback success");
            disposables.add(Observable.timer(10, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            startSplashAd(SplashActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }

        @Override
        public void fail(int i, String s) {
            Log.e("SplashTwoActivity", "init fail" + i + s);
            disposables.add(Observable.timer(10, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            startSplashAd(SplashActivity.this);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }
    };

    /**
     * Schedules two main-thread checks. At 100 ms it starts the ad at once if the SDK is ready, or
     * registers initCallback so the ad starts when init ends. At 300 ms, if the SDK is still not
     * ready, it starts the ad anyway when ads are allowed, or goes to main.
     */
    public final void loadAdWithConfig() {
        disposables.add(Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Ads are not allowed at this point, so the splash ends here.
                        if (!MApp.getInstance().isCanAd(true)) {
                            tryEnterMain();
                            return;
                        }
                        EnvironmentChecker.isDeviceSafe();
                        if (TTAdManagerHolder.isIsInitSuccess()) {
                            Log.e("SplashTwoActivity", "load ad 当前config配置存在，直接加载广告");
                            startSplashAd(SplashActivity.this);
                        } else {
                            Log.e("SplashTwoActivity", "load ad 当前config配置不存在，正在请求config配置....");
                            TTAdManagerHolder.setInitCallback(initCallback);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

        disposables.add(Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Fallback for an SDK that has not finished init within 300 ms.
                        if (!TTAdManagerHolder.isIsInitSuccess()) {
                            if (MApp.getInstance().isCanAd(true)) {
                                startSplashAd(SplashActivity.this);
                            } else {
                                tryEnterMain();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

    }


    /**
     * The launcher check finishes a duplicate instance sitting on top of an existing task without
     * setting mainLaunched. mainLaunched then limits goToMain to one call even when several
     * callbacks (dismiss, resume, show end) arrive in turn.
     */
    public final void tryEnterMain() {
        // 防止重复启动 MainActivity，如果当前这个是重复实例则直接 finish。
        boolean isRedundant = false;
        if (!isTaskRoot()
                && getIntent().hasCategory("android.intent.category.LAUNCHER")
                && getIntent().getAction() != null
                && getIntent().getAction().equals("android.intent.action.MAIN")
        ) {
            finish();
            isRedundant = true;
        }

        if (isRedundant) {
            return;
        }

        if (mainLaunched) {
            return;
        }

        mainLaunched = true;
        goToMain();
    }


    /**
     * Builds the splash view 100 ms later on the main thread. HuaweiSplashListener receives load
     * results and SplashDisplayListener receives clicks. The view enters mSplashContainer only
     * after onAdLoaded. Orientation is locked to portrait before load, matching the orientation
     * passed to load.
     */
    public final void loadHuaweiSplash() {
        disposables.add(Observable.timer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        huaweiSplashView = new SplashView(mContext);
                        huaweiSplashView.setSloganResId(2131624147);
                        AdParam splashAdParam = new AdParam.Builder().addBiddingParamMap("s0vcvqq0mv", new BiddingParam()).build();
                        HuaweiSplashListener huaweiSplashListener = new HuaweiSplashListener(SplashActivity.this);
                        // 设置广告开屏事件监听器。
                        huaweiSplashView.setAdDisplayListener(new SplashDisplayListener(SplashActivity.this));
                        SplashActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        huaweiSplashView.setAudioFocusType(1);
                        huaweiSplashView.load("s0vcvqq0mv", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, splashAdParam, huaweiSplashListener);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Static and given the activity, so timers and SDK callbacks can call it directly. It rechecks
     * isCanAd because callers such as initCallback do not check it. The load and event listeners
     * both receive the activity to report back.
     */
    public static void startSplashAd(final SplashActivity activity) {
        if (MApp.getInstance().isCanAd(true)) {
            Log.i("SplashTwoActivity", "loadSplashAdGroMore");
            new AdSplashManager(activity, new SplashAdLoadListener(activity),
                    new SplashAdEventListener(activity)).loadSplashAd("102675274");
        } else {
            activity.tryEnterMain();
        }
    }

    /**
     * Fallback used by the ks path. It shows straight into the emptied container, and dismissal
     * and no-fill both lead toward the main screen.
     */
    public final void loadGdtSplash() {
        SplashAD splashAD = new SplashAD(mContext, "1088464177190503", new SplashADListener() {
            @Override
            public void onADDismissed() {
                // Over 1000 left at the last tick calls goToMain directly. That skips
                // tryEnterMain's checks but still honours navigated. At 1000 or less the call goes
                // through tryEnterMain.
                if (adRemainingTime > 1000) {
                    goToMain();
                } else {
                    tryEnterMain();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Log.d("SplashTwoActivity", "开屏请求失败" + error.getErrorCode() + error.getErrorMsg());
                SplashActivity.this.tryEnterMain();
            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADTick(long sec) {
                adRemainingTime = sec;
            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADLoaded(long l) {

            }
        }, 0);

        // Clears whatever an earlier attempt left in the container before the new ad is shown.
        mSplashContainer.removeAllViews();
        splashAD.showAd(mSplashContainer);
    }

    /**
     * Requests a ks splash. A null ad, a load error or a show error each fall back to
     * loadGdtSplash, and a missing load manager goes straight to main.
     */
    public final void loadKsSplash() {
        SplashAdExtraData extraData = new SplashAdExtraData();
        extraData.setDisableShakeStatus(true); //关闭摇一摇
        KsScene scene = new KsScene.Builder(11812000099L)
                .build();
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onRequestResult(int requestResult) {
                    Log.e("SplashTwoActivity", "load feed ks ad error :" + "\u5f00\u5c4f\u2f34\u544a\u2f34\u544a\u8bf7\u6c42\u586b\u5145 " + requestResult);
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable final KsSplashScreenAd splashScreenAd) {
                    // A success callback with no ad is handled like a failure.
                    if (splashScreenAd == null) {
                        loadGdtSplash();
                        return;
                    }
                    View splashView = splashScreenAd.getView(mContext,
                            new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                                @Override
                                public void onAdShowError(int code, String msg) {
                                    loadGdtSplash();
                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onAdShowStart() {

                                }

                                @Override
                                public void onAdShowEnd() {
                                    // A normal end of the ad goes through the duplicate-launch
                                    // guards.
                                    tryEnterMain();
                                }

                                @Override
                                public void onSkippedAd() {
                                    // Skipping starts MainActivity directly. This honours
                                    // navigated but bypasses goToMain's shortcut_uninstall check
                                    // and mainLaunched.
                                    if (!navigated) {
                                        navigated = true;
                                        startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                        finish();
                                    }
                                }

                                @Override
                                public void onDownloadTipsDialogShow() {

                                }

                                @Override
                                public void onDownloadTipsDialogDismiss() {

                                }

                                @Override
                                public void onDownloadTipsDialogCancel() {

                                }
                            });
                    // Makes the ad view fill the whole container.
                    splashView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams
                            .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    mSplashContainer.addView(splashView);
                }

                @Override
                public void onError(int code, String msg) {
                    Log.e("SplashTwoActivity", "load feed ks ad error : " + code + ", " + msg);
                    loadGdtSplash();
                }
            });
        } else {
            // KsAdSDK 还未完成初始化
            tryEnterMain();
        }
    }

    /**
     * On first launch, where a missing KEY_IS_FIRST counts as true, it shows the permission dialog
     * and returns; what follows is left to SplashDelayListener. Later launches choose the ad path
     * with the same rule SplashStartObserver uses.
     */
    public final void checkLaunchState() {
        boolean isFirstLaunch = AppPreferences.getInstance().getBoolean("KEY_IS_FIRST", true);
        if (isFirstLaunch) {
            if (permissionDialog == null) {
                permissionDialog = new PermissionTipsDialogView(mContext);
                permissionDialog.setOnClickSubmitListener(new SplashDelayListener(this));
                // 按弹窗类型设置弹出方式后显示
                PopupConfig popupConfig = new PopupConfig();
                // The popup type comes from the marker type the dialog implements. A dialog
                // matching none of them keeps PopupConfig's default type.
                BasePopupView popupView = permissionDialog;
                if (popupView instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupMarker) {
                    popupConfig.popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    popupConfig.popupType = PopupType.AttachView;
                }
                popupView.popupConfig = popupConfig;
                popupView.show();
            }
            return;
        }
        // Reward users skip ads outright. Others skip them when KEY_REMOVE_AD_TIME is positive and
        // under 24 hours old. Example: set 23 h ago gives elapsed 82,800,000 < 86,400,000, so it
        // skips; at 25 h it does not.
        boolean isRewardUser = AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", false);
        boolean hasSkipAd = isRewardUser;
        if (!isRewardUser) {
            long removeAdTime = AppPreferences.getInstance().getLong("KEY_REMOVE_AD_TIME");
            if (removeAdTime > 0) {
                // 24小时免广逻辑
                long claimPeriod = 24 * 60 * 60 * 1000L;
                long elapsed = System.currentTimeMillis() - removeAdTime;
                if (elapsed < claimPeriod) {
                    hasSkipAd = true;
                }
            }
        }
        if (hasSkipAd) {
            loadAdWithConfig();
        } else {
            loadHuaweiSplash();
        }
    }


    /**
     * Single exit to the next screen, guarded by navigated. An intent with shortcut_uninstall
     * opens the uninstall confirmation page in a new task. Any other intent, or a null one, opens
     * MainActivity. The splash finishes in both cases.
     */
    public final void goToMain() {
        if (navigated) {
            return;
        }

        // 统一通过该方法进入主页。
        navigated = true;

        // 检查是否为快捷卸载进来的
        Intent currentIntent = getIntent();
        boolean isUninstallShortcut = currentIntent != null
                && currentIntent.getBooleanExtra("shortcut_uninstall", false);

        if (isUninstallShortcut) {
            // 来自快捷方式【卸载】，跳转到卸载确认页
            Intent newIntent = new Intent(this, UninstallConfirmActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(newIntent);
            finish();
            return;
        }

        // 检查是否为快捷入口
        boolean fromShortcutWater = currentIntent != null && currentIntent.getBooleanExtra("shortcut_water", false);
        Intent newIntent = new Intent(this, MainActivity.class);
        startActivity(newIntent);
         finish();
    }

    /**
     * Coming back after an ad click repeats the dismissal rule of HuaweiSplashListener. After a
     * failed load it retries ads if isCanHAd allows, otherwise it goes to main.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (adClicked) {
            if (!adReady) {
                if (MApp.getInstance().isCanHAd(true)) {
                    loadAdWithConfig();
                } else {
                    tryEnterMain();
                }
            } else {
                tryEnterMain();
            }
        }

        if (pendingJump) {
            tryEnterMain();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }


    @Override
    public final void onStop() {
        super.onStop();
    }


    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the splash cannot be left with back while it
        // decides.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            //禁用返回键
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Releases ad objects and disposes pending timers so no callback reaches the destroyed
     * activity. Each SDK release is wrapped so one failure does not stop the remaining cleanup.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (oppoSplashAd != null) {
            try {
                oppoSplashAd.destroyAd();
            } catch (Exception e) {
                Log.d("SplashTwoActivity", "destroyOppoSplashAd Exception: " + e.getMessage());
            }
            oppoSplashAd = null;
        }

        if (vivoSplashAd != null) {
            try {
                vivoSplashAd.destroy();
            } catch (Exception e) {
                Log.d("SplashTwoActivity", "destroyOppoSplashAd Exception: " + e.getMessage());
            }
            vivoSplashAd = null;
        }

        if (huaweiSplashView != null) {
            try {
                huaweiSplashView.destroyView();
            } catch (Exception e) {
                Log.d("SplashTwoActivity", "destroyOppoSplashAd Exception: " + e.getMessage());
            }
            huaweiSplashView = null;
        }

        // No release call is made for this handle; the reference is simply dropped.
        if (honorSplashAd != null) {
            honorSplashAd = null;
        }
        // Disposing an already disposed item is skipped. The list is then emptied so the
        // disposables are not held.
        if (disposables != null) {
            for (Disposable disposable : disposables) {
                if (disposable != null) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                }
            }
            disposables.clear();
        }
    }
}
