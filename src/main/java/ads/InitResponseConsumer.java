/*
 * Applies a successful init response for the splash screen. It stores the configure items and AES
 * key in the app object, persists the key with its fetch time and expiry, records the clock offset
 * from the server, and then resumes the splash activity's launch check.
 */
package ads;

import android.util.Log;

import com.weltario.water.MApp;
import com.weltario.water.activity.SplashActivity;
import com.weltario.water.net.resp.InitResp;

import app.store.AppPreferences;

import io.reactivex.functions.Consumer;

/**
 * 初始化接口响应处理
 */
public final class InitResponseConsumer implements Consumer {

    public final SplashActivity activity;

    public InitResponseConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        InitResp initResp = (InitResp) o;
        Log.i("ttttttt", "TestResp tostring" + initResp.toString());
        if (initResp.configure != null) {
            MApp.getInstance().setConfigureItems(initResp.configure);
        }
        MApp.getInstance().setAeskey(initResp.aesKey);
        AppPreferences.getInstance().putString("KEY_TEMP_AESKEY", initResp.aesKey);
        long timesStamp = System.currentTimeMillis();
        AppPreferences.getInstance().putLong("KEY_AESKEY_TIME", timesStamp);
        long expiresIn = initResp.expiresIn;
        AppPreferences.getInstance().putLong("KEY_AESKEY_TIME_EXPIRESINTIME", expiresIn);
        Long nowTime = System.currentTimeMillis() / 1000;
        // nowTime is in seconds, so the difference is in seconds only if the response timestamp is
        // too; for example, local 1000 and server 990 give a diff of 10.
        MApp.getInstance().setDiffTime(nowTime - initResp.timestamp);
        activity.checkLaunchState();
    }
}
