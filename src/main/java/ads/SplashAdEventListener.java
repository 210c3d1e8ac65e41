/*
 * Reacts to show, close and click events of the CSJ splash ad. On show it reads the eCPM info from
 * the ad's mediation manager, logs it, stores a scaled eCPM in the app object and, when that value
 * reaches the customer version threshold, calls the environment check. On close it leaves the
 * splash screen by one of two activity routes, chosen by the close type.
 */
package ads;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.weltario.water.MApp;
import com.weltario.water.activity.SplashActivity;

import app.helper.EnvironmentChecker;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 开屏广告展示事件监听
 */
public final class SplashAdEventListener implements CSJSplashAd.SplashAdListener {

    public final SplashActivity activity;

    public SplashAdEventListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {
        Log.i("SplashTwoActivity", "onSplashAdShow");

        // Each step is null-guarded, so without a mediation manager or show-eCPM info nothing is
        // stored and no check runs.
        MediationBaseManager mediationManager = ad.getMediationManager();
        if (mediationManager != null) {
            MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
            if (showEcpm != null) {
                Log.d("ttttt", "EcpmInfo: " +
                        "\nSdkName: " + showEcpm.getSdkName() +
                        ",\nCustomSdkName: " + showEcpm.getCustomSdkName() +
                        ",\nSlotId: " + showEcpm.getSlotId() +
                        ",\nEcpm: " + showEcpm.getEcpm() +
                        ",\nReqBiddingType: " + showEcpm.getReqBiddingType() +
                        ",\nErrorMsg: " + showEcpm.getErrorMsg() +
                        ",\nRequestId: " + showEcpm.getRequestId() +
                        ",\nRitType: " + showEcpm.getRitType() +
                        ",\nAbTestId: " + showEcpm.getAbTestId() +
                        ",\nScenarioId: " + showEcpm.getScenarioId() +
                        ",\nSegmentId: " + showEcpm.getSegmentId() +
                        ",\nChannel: " + showEcpm.getChannel() +
                        ",\nSubChannel: " + showEcpm.getSubChannel() +
                        ",\ncustomData: " + showEcpm.getCustomData()
                );

                // A null or empty eCPM string skips both storage and the threshold check.
                String ecpmString = showEcpm.getEcpm();
                if (!TextUtils.isEmpty(ecpmString)) {
                    float ecpm = Float.parseFloat(ecpmString);
                    int roundecpm = Math.round(ecpm);
                    // The eCPM is rounded, divided by 100 and rounded again; for example, "1234.6"
                    // becomes 1235, then 12.35, and is stored as 12.
                    MApp.getInstance().setAdECPM(Math.round(roundecpm / 100f));

                    String cus = MApp.getInstance().getCustomerVersionCode();
                    // The threshold defaults to 100 and keeps that value if the customer version
                    // string fails to parse. With the example above, 12 is below 100 and no check
                    // runs.
                    int customer_version = 100;
                    try {
                        customer_version = Integer.parseInt(cus);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // EnvironmentChecker.isDeviceSafe runs only when the stored eCPM reaches the
                    // threshold.
                    if (MApp.getInstance().getAdECPM() >= customer_version) {
                        ArrayList<Disposable> disposables = activity.disposables;
                        EnvironmentChecker.isDeviceSafe();
                    }
                }
            }
        }
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int closeType) {
        Log.i("SplashTwoActivity", "onSplashAdClose" + closeType);

        // Close type 1 goes straight to goToMain; every other close type goes through
        // tryEnterMain.
        if (closeType == 1) {
            activity.goToMain();
        } else {
            activity.tryEnterMain();
        }
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {
        Log.i("SplashTwoActivity", "onSplashAdClick");
    }
}
