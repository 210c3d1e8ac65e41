/*
 * Robolectric tests of the encrypted API client against ApiServer, which starts once before the
 * app classes load. Calls go through EnpcryptionRetrofitWrapper. await turns each Observable into
 * a TestObserver, running the main looper until it completes or errors. Session state lives in
 * AppPreferences: handshake stores the AES key that signing reads, and login tokens go under
 * KEY_TOKEN. Tests therefore set these before making signed calls.
 */
package com.weltario.water.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.weltario.water.MApp;
import com.weltario.water.activity.SplashActivity;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.DringWaterReportInfo;
import com.weltario.water.entity.water.TodayWaterRecordInfo;
import com.weltario.water.net.req.LoginRequest;
import com.weltario.water.net.resp.EncryptionBaseResponse;
import com.weltario.water.net.resp.InitResp;
import com.weltario.water.net.resp.LoginResp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;

import app.store.AppPreferences;
import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.ApiServer;

/** The encrypted protocol end to end: wrapper, signing client and transformer against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EncryptedApiTest {

    private final EnpcryptionRetrofitWrapper api = EnpcryptionRetrofitWrapper.getInstance();

    /** Before the first app class loads, so ESRetrofitUtil reads the stand-in's host and key. */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @Test
    public void splashHandshakeStoresSessionAndConfigThenSignsWithIt() {
        // Launching the splash starts the handshake; the loop waits up to 500 rounds for the
        // temporary AES key to be stored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        for (int i = 0; i < 500 && AppPreferences.getInstance().getString("KEY_TEMP_AESKEY").isEmpty(); i++) {
            idle();
        }
        // The stored key is 16 characters, its lifetime is 7200, the clock offset is under 60, and
        // the init config holds the settingMark text.
        assertEquals(16, AppPreferences.getInstance().getString("KEY_TEMP_AESKEY").length());
        assertEquals(7200, AppPreferences.getInstance().getLong("KEY_AESKEY_TIME_EXPIRESINTIME"));
        assertTrue(Math.abs(MApp.getInstance().getDiffTime()) < 60);
        assertTrue(AppPreferences.getInstance().getString("KEY_INIT_CONFIG").contains("每日喝水提醒huawei"));
        // the server takes later calls only when signed with the session key it issued
        assertFalse(await(api.getTodayQuotations(1, 2)).values().get(0).isEmpty());
    }

    @Test
    public void phoneLoginTokenIsSentWithLaterCalls() {
        // The token from login is stored so getUserInfo sends it and gets that phone's user back.
        LoginResp login = login("13800000001", "pw");
        AppPreferences.getInstance().putString("KEY_TOKEN", login.token);
        UserInfo user = await(api.getUserInfo()).values().get(0);
        assertEquals("13800000001", user.phone);
    }

    @Test
    public void drinkRecordShowsInTodayListAndReport() {
        AppPreferences.getInstance().putString("KEY_TOKEN", login("13800000002", "pw").token);
        // One 300 upload shows as today's total, as a single record in today's list, and as a week
        // report of 300 over one drink.
        DringWaterInfo info = await(api.uploadDrinkRecord(300)).values().get(0);
        assertEquals(300L, (long) info.todayCapacity);
        ArrayList<TodayWaterRecordInfo> today = await(api.getTodayDrinkRecords()).values().get(0);
        assertEquals(1, today.size());
        assertEquals(300L, today.get(0).water);
        DringWaterReportInfo report = await(api.getDrinkWaterReport()).values().get(0);
        assertEquals("300", report.weekCapacity);
        assertEquals("1", report.totalDringTimes);
    }

    @Test
    public void errorCodeBecomesApiExceptionAndUnauthorizedLogsOut() {
        // Registers the phone with the right password, so the wrong one then yields code 400 and
        // the message 密码错误.
        login("13800000003", "right");
        LoginRequest wrong = new LoginRequest();
        wrong.phone = "13800000003";
        wrong.password = "wrong";
        Throwable error = await(api.doLogin(wrong)).errors().get(0);
        assertEquals("400", ((ESRetrofitUtil.APIException) error).code);
        assertEquals("密码错误", error.getMessage());

        // With a stale token while marked logged in, the call ends with no value and no error, and
        // the logged-in flag is cleared.
        AppPreferences.getInstance().putBoolean("KEY_USER_IS_lOGIN", true);
        AppPreferences.getInstance().putString("KEY_TOKEN", "stale");
        TestObserver<UserInfo> unauthorized = await(api.getUserInfo());
        unauthorized.assertNoValues().assertNoErrors().assertComplete();
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", true));
    }

    @Test
    public void responseWithForeignSignatureIsRefused() {
        handshake();
        // The second response's signature is put on the first; the transformer must then drop it,
        // emitting neither a value nor an error.
        EncryptionBaseResponse<InitResp> first = rawInit(), second = rawInit();
        first.sign = second.sign;
        await(Observable.just(first).compose(new EncryptionObservableTransformer<>(InitResp.class, null)))
                .assertNoValues().assertNoErrors().assertComplete();
    }

    /**
     * Calls the init endpoint on the service directly, without the wrapper's transformer, so the
     * raw response comes back with its sign field; blockingFirst waits for it.
     */
    private EncryptionBaseResponse<InitResp> rawInit() {
        RequestBody mark = RequestBody.create(MediaType.parse("text/plain"), "每日喝水提醒huawei");
        return ESRetrofitUtil.getServiceEncryption(EncrptionApiService.class, ESRetrofitUtil.API_HOST)
                .init(Collections.singletonMap("settingMark", mark)).blockingFirst();
    }

    private LoginResp login(String phone, String password) {
        // Handshakes first so the login request is signed with a fresh key.
        handshake();
        LoginRequest request = new LoginRequest();
        request.phone = phone;
        request.password = password;
        return await(api.doLogin(request)).values().get(0);
    }

    /** What InitResponseConsumer keeps that signing reads. */
    private void handshake() {
        AppPreferences.getInstance().putString("KEY_TEMP_AESKEY", await(api.init()).values().get(0).aesKey);
    }

    /**
     * Polls up to 500 rounds until a completion or an error arrives, and returns the observer even
     * on timeout so the caller's assertion fails.
     */
    private static <T> TestObserver<T> await(Observable<T> observable) {
        TestObserver<T> observer = observable.test();
        for (int i = 0; i < 500 && observer.completions() + observer.errorCount() == 0; i++) {
            idle();
        }
        return observer;
    }

    /**
     * Runs queued main-looper work, then sleeps 10 ms so background calls can progress; an
     * interrupt is rethrown unchecked.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
