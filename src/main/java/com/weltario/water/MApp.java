/*
 * Application subclass that sets up UI libraries, analytics, the WeChat API and ad SDKs, and holds
 * app-wide session state. onCreate stores the singleton and loads the stored configuration list.
 * It runs initAllConfig only once the first-launch flag is false. initAllConfig wires lifecycle
 * tracking, UI toolkits, WeChat, HwAds and analytics, and starts the ad SDKs only when
 * isCanAd(true) allows. The configuration entry matching the app's settingMark string decides ad
 * permission and the custom version codes, and other code reaches the state through getInstance
 * and plain getters and setters.
 */
package com.weltario.water;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import cn.valbefen.lib.MAppLib;
import cn.valbefen.lib.imageloader.CommonImageLoader;
import cn.valbefen.lib.imageloader.imp.GlideLoader;
import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.ToastUtil;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.huawei.hms.ads.HwAds;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.weltario.water.config.TTAdManagerHolder;
import com.weltario.water.entity.ConfigureItem;
import com.weltario.water.entity.TodayStepInfo;
import com.weltario.water.entity.UserMemberInfo;
import com.weltario.water.entity.water.DringWaterInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.store.AppPreferences;
import app.store.AppDataStore;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

import app.context.AppContextHolder;

import app.helper.AppInitializer;
import app.helper.EnvironmentChecker;

public class MApp extends MAppLib {
    /**
     * Four minutes in milliseconds: 1000 * 60 * 4 = 240,000.
     */
    private static final long OPEN_SPLASH_ACTIVITY_INTERVAL_TIME = 1000 * 60 * 4;
    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    private static MApp mApp;
    private DringWaterInfo dringWaterInfo;
    private final TodayStepInfo todayStepInfo = null;
    private final String TAG = "MApp";
    public static boolean ignoreMobile = false;
    private String UserId;
    private UserMemberInfo userMemberInfo;
    public ArrayList<Disposable> mSubscriptions = new ArrayList<>();
    private long preMillis;
    private int appCount = 0;
    private Activity curActivity = null;
    /**
     * Static so WxAppRefreshReceiver can register again through it; assigned in regToWx before
     * that receiver is registered.
     */
    static IWXAPI wxapi;
    private boolean isShowVedio = true;
    /**
     * Replaced in onCreate by the stored list and later by setConfigureItems; every lookup below
     * uses the first entry whose settingMark equals the app's mark.
     */
    private ArrayList<ConfigureItem> configureItems = new ArrayList<>();
    public static boolean INTERSTITIAL_AD_AUTO_CLOSE = false;
    /**
     * Guards initAd so the ad SDK setup runs at most once per process.
     */
    private boolean isInitAd = false;

    public static boolean debug = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of onCreate, so getInstance already returns this during the
        // initialization that follows.
        mApp = this;
        configureItems = AppDataStore.StoreHolder.INSTANCE.getConfigureItems();
        AppInitializer.init(this);
        // KEY_IS_FIRST defaults to true, so when no value is stored nothing past AppInitializer
        // runs here; initAllConfig is public so it can be run later.
        if (!AppPreferences.getInstance().getBoolean("KEY_IS_FIRST", true)) {
            initAllConfig();
        }
    }

    @Override
    public void onTerminate() {
        Log.i("ttttttt", "onTerminate");
        super.onTerminate();
    }

    /**
     * Grants the policy result before preInit and init, then turns off SDK logging and sets page
     * collection to automatic; any exception is printed and swallowed, so startup continues.
     */
    private void UmInit() {
        try {
            UMConfigure.submitPolicyGrantResult(this, true);

            UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "每日喝水提醒huawei");

            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "每日喝水提醒huawei", UMConfigure.DEVICE_TYPE_PHONE, "");

            UMConfigure.setLogEnabled(false);

            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

            UMConfigure.setProcessEvent(true);

            // The OAID arrives through OaidListener, which stores it in preferences when it is
            // non-empty.
            UMConfigure.getOaid(this, new OaidListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches this process's pid against the running-process list and returns that entry's name;
     * returns null for a null context or when no entry matches.
     */
    public String getProcessName(Context cxt) {
        if (cxt == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                return procInfo.processName;
            }
        }
        return null;
    }

    private int adECPM = 0;

    /**
     * Repeat calls return at once. The KsAdSDK and GDTAdSdk setups each sit in their own try, so a
     * failure in one does not stop the other. isInitAd is set even after a caught exception, so a
     * failed SDK is not retried.
     */
    private void initAd() {
        if(isInitAd){
            return;
        }
        // Not inside a try: an exception here leaves initAd before isInitAd is set, so a later
        // call runs the whole setup again.
        TTAdManagerHolder.init(this);
        try {
            SdkConfig config = new SdkConfig.Builder()
                    .appId("YOUR_KS_APP_ID")
                    .appName("每日喝水提醒")
                    .showNotification(true)
                    .debug(true)
                    .setInitCallback(new KsInitLogCallback())
                    .setStartCallback(new KsStartLogCallback())
                    .build();
            KsAdSDK.init(this, config);
            KsAdSDK.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            GlobalSetting.setEnableCollectAppInstallStatus(true);
            // initWithoutStart registers the app id first; start then runs the SDK and reports the
            // outcome to GdtStartListener.
            GDTAdSdk.initWithoutStart(this, "YOUR_GDT_APP_ID");
            GDTAdSdk.start(new GdtStartListener());
            GlobalSetting.setChannel(8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isInitAd=true;
    }

    /**
     * On Android 9 and later, WebView needs a separate data directory in each process. A secondary
     * process therefore gets its process name as the suffix, or yshb when that name is null or
     * blank. The main process, whose name equals the package name, keeps the default directory.
     */
    private void initPieWebView(Context mcontext) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            String processName = getProcessName(this);
            String packageName = mcontext.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(getString(processName, "yshb"));
            }
        }
    }

    private void initRefresh() {
        //默认全局样式
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
    }

    /**
     * Makes AutoSize ignore the system font scale, adapt custom fragments, and convert sp but
     * neither dp nor subunits.
     */
    private void initScreenAdaptUtils() {
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setPrivateFontScale(0.f)
                .setCustomFragment(true).getUnitsManager().setSupportDP(false).setSupportSP(true)
                .setSupportSubunits(Subunits.NONE);
    }

    /**
     * For reward checks, a stored reward flag blocks ads, and so does an ad removal stamped within
     * 24 hours (86,400,000 ms). For example, a removal three hours ago gives 10,800,000 <
     * 86,400,000, so the result is false. Then a set KEY_CLICK_YINSI flag, or a null or empty
     * configuration list, blocks ads. Non-reward checks skip only the first step.
     */
    private boolean isCanAdReal(boolean isReward) {
        if (isReward) {
            boolean rewarded = AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", false);

            long removeAdTime = AppPreferences.getInstance().getLong("KEY_REMOVE_AD_TIME");

            if (rewarded) {
                return false;
            }
            if (removeAdTime > 0 && (System.currentTimeMillis() - removeAdTime < 1000 * 60 * 60 * 24)) {
                return false;
            }
        }
        if (AppPreferences.getInstance().getBoolean("KEY_CLICK_YINSI", false)) {
            return false;
        }
        if (configureItems == null || configureItems.size() < 1) {
            return false;
        } else {
            for (ConfigureItem item : configureItems) {
                if ("每日喝水提醒huawei".equals(item.settingMark)) {
                    // Example: with minApp true, android false and androidVersionCode 5100, the
                    // result is false; with androidVersionCode 5101 the result comes from
                    // EnvironmentChecker.
                    if (item.minApp && (item.android || (item.androidVersionCode != 5100))) {
                        return EnvironmentChecker.isDeviceSafe();
                    } else {
                        return false;
                    }
                }
            }
        }
        // no matching configuration entry: decided by the environment check alone
        return EnvironmentChecker.isDeviceSafe();
    }

    /**
     * Registers the lifecycle callbacks first, then the UI and image libraries, context holder,
     * WeChat, HwAds and analytics; ads come last. Each call registers another set of callbacks,
     * and only initAd is guarded against repeats.
     */
    public void initAllConfig() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // appCount rises on every start and falls on every destroy, so it is started
                // activities minus destroyed ones.
                appCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                curActivity = null;
                // getCurActivity returns the most recently resumed activity; this reference is not
                // cleared on pause or destroy.
                curActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                appCount--;
            }
        });
        initPieWebView(this);
        ToastUtil.setContext(this);
        initScreenAdaptUtils();
        CommonImageLoader.getInstance().setGlobalImageLoader(new GlideLoader(this));
        Fresco.initialize(this);
        initRefresh();
        AppContextHolder.instance.attachContext(getApplicationContext());
        regToWx();
        HwAds.init(this);
        UmInit();
        // Only the reward variant is checked, so the reward flag and the 24-hour removal window
        // also decide whether the ad SDKs start at all.
        if(isCanAd(true)){
            initAd();
        }else{
            return;
        }
    }

    /**
     * Registers the app id and then a receiver that registers it again on each refresh broadcast;
     * wxapi is assigned before the receiver exists, so the receiver finds it set.
     */
    private void regToWx() {
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxapi.registerApp("YOUR_WX_APP_ID");
        registerReceiver(new WxAppRefreshReceiver(), new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
    }

    /**
     * Whitespace-only strings count as empty: "  " gives true.
     */
    public boolean isEmpty(String str) {
        if (str == null || str.trim().length() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns repString for null, empty or blank str; initPieWebView relies on this to fall back
     * to yshb.
     */
    public String getString(String str, String repString) {
        if (isEmpty(str)) {
            return repString;
        } else {
            return str;
        }
    }

    public static MApp getInstance() {
        return mApp;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    public boolean isCanAd(boolean isReward) {
        return isCanAdReal(isReward);
    }

    /**
     * Returns the ios flag of the first entry matching the app's mark, or false when none matches;
     * it iterates the list directly, so the list must not be null.
     */
    public boolean isCanHAd(boolean isReward) {
        for (ConfigureItem item : configureItems) {
            if ("每日喝水提醒huawei".equals(item.settingMark)) {
                return item.ios;
            }
        }
        return false;
    }

    public Activity getCurActivity() {
        return curActivity;
    }

    public void checkNeedOpenSplashActivity(Activity activity, boolean isSplash) {
    }

    /**
     * Held as a boxed Long and setDiffTime accepts null, so getDiffTime can return null.
     */
    private Long diffTime = 0l;

    public Long getDiffTime() {
        return diffTime;
    }

    public void setDiffTime(Long longtime) {
        diffTime = longtime;
    }


    /**
     * todayStepInfo is final and initialized to null, so this returns null.
     */
    public TodayStepInfo getTodayStepInfo() {
        return todayStepInfo;
    }

    /**
     * Reads the stored "USERID" preference, not from the UserId field.
     */
    public String getUserId_2() {
        return AppPreferences.getInstance().getString("USERID");
    }

    private final int curStep = 0;

    private final boolean isStartFloat = false;

    private String aeskey = "";

    /**
     * Reads KEY_TEMP_AESKEY from preferences on every call and overwrites the field, so a value
     * passed to setAeskey is replaced by the next get.
     */
    public String getAeskey() {
        aeskey = AppPreferences.getInstance().getString("KEY_TEMP_AESKEY");
        return aeskey;
    }

    public void setUserMemberInfo(UserMemberInfo userMemberInfo) {
        this.userMemberInfo = userMemberInfo;
    }


    public UserMemberInfo getUserMemberInfo() {
        return userMemberInfo;
    }

    public int getAdECPM() {
        return adECPM;
    }

    public void setAdECPM(int adECPM) {
        this.adECPM = adECPM;
    }

    private int adECPM2 = 0;

    public int getAdECPM2() {
        return adECPM2;
    }

    public void setAdECPM2(int adECPM) {
        this.adECPM2 = adECPM;
    }

    public void setAeskey(String aeskey) {
        this.aeskey = aeskey;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public boolean isShowVedio() {
        return isShowVedio;
    }

    public void setShowVedio(boolean showVedio) {
        isShowVedio = showVedio;
    }


    public DringWaterInfo getDringWaterInfo() {
        return dringWaterInfo;
    }

    public void setDringWaterInfo(DringWaterInfo dringWaterInfo) {
        this.dringWaterInfo = dringWaterInfo;
    }

    public IWXAPI getWxapi() {
        return wxapi;
    }

    public void setJpushAlias(int mode) {

    }

    /**
     * 自定义管理的Version
     */
    public String getCustomerVersionCode() {

        // Returns the first matching entry's iosVersionCode, or "1" when that code is empty or no
        // entry matches.
        for (ConfigureItem item : configureItems) {
            if ("每日喝水提醒huawei".equals(item.settingMark)) {
                if (TextUtils.isEmpty(item.iosVersionCode)) {
                    return "1";
                } else
                    return item.iosVersionCode;
            }
        }
        return "1";
    }

    /**
     * 自定义管理的Version
     */
    public String getCustomerMiniAppVersionCode() {

        // Same lookup as getCustomerVersionCode but on miniAppVersionCode, with "100" as the
        // default.
        for (ConfigureItem item : configureItems) {
            if ("每日喝水提醒huawei".equals(item.settingMark)) {
                if (TextUtils.isEmpty(item.miniAppVersionCode)) {
                    return "100";
                } else
                    return item.miniAppVersionCode;
            }
        }
        return "100";
    }

    /**
     * Saves a non-null list as JSON under KEY_INIT_CONFIG, then replaces the in-memory list even
     * with null. A null list makes isCanAdReal return false until a new list is set. This does not
     * start the ad SDKs, which only initAllConfig does.
     */
    public void setConfigureItems(ArrayList<ConfigureItem> configureItems) {
        if (configureItems != null) {
            AppPreferences.getInstance().putString("KEY_INIT_CONFIG", JsonUtils.toJsonString(configureItems));
        }
        this.configureItems = configureItems;
    }
}
