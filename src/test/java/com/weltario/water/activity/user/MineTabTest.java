/*
 * Tests login, password reset, terms links, feedback, the data list, messages, the about page and
 * the mine tab with Robolectric, and holds the helpers MineProfileTest imports. prepare() clears
 * the stored user, rebuilds config and stores the AES key from the server's init answer; login()
 * then signs in through the encrypted wrapper and writes the token, login flag and user JSON to
 * AppPreferences, so screens built afterwards act as that account. Asynchronous answers are waited
 * for with await and idleUntil, which run the main looper and poll a condition for about five
 * seconds. toast() reads the app's toast layout and resets ToastUtils.isShowing.
 */
package com.weltario.water.activity.user;

import static com.weltario.water.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.weltario.water.R;
import com.weltario.water.activity.MainActivity;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.net.req.LoginRequest;
import com.weltario.water.net.resp.LoginResp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.store.AppPreferences;
import io.reactivex.observers.TestObserver;
import server.ApiServer;
import widget.ToastUtils;

/** The mine tab's account jobs through their screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineTabTest {

    /**
     * Runs once for the class; prepare() gives each test its reset.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @Before
    public void handshake() {
        prepare();
    }

    /** Logged out, terms accepted (what the splash screen sets up), session key from the stand-in. */
    static void prepare() {
        // Clears the static toast flag a previous test may have left set.
        ToastUtils.isShowing = false;
        app.store.AppDataStore.StoreHolder.INSTANCE.clearUserData();
        com.weltario.water.MApp.getInstance().initAllConfig();
        // Stored after config is rebuilt, so later wrapper calls find this session's key.
        AppPreferences.getInstance().putString("KEY_TEMP_AESKEY",
                await(EnpcryptionRetrofitWrapper.getInstance().init()).values().get(0).aesKey);
    }

    @Test
    public void phoneLoginChecksThePhoneThenStoresTheAccountAndOpensMain() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A seven-digit phone, which the format check rejects.
        login.etPhone.setText("1380000");
        login.etPwd.setText("secret");
        tap(login.tvLogin);
        // the agreement box is not ticked: the terms dialog's accepting button ticks it and goes on
        tap(login.getWindow().getDecorView().findViewById(2131298683));
        assertTrue(login.checkBox.isChecked());
        // Nothing is stored after the rejection, so the login flag stays false.
        assertEquals("手机号格式不正确", toast());
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false));

        login.etPhone.setText("13900000011");
        tap(login.tvLogin);
        // A valid phone logs in asynchronously; the flag turning true is followed by the token
        // check and the start of MainActivity.
        idleUntil(() -> AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false));
        assertFalse(AppPreferences.getInstance().getString("KEY_TOKEN").isEmpty());
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void termsLinksOpenTheDocumentTheirLabelNames() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        opens(login, login.findViewById(R.id.tv_privacy), "隐私策略");
        opens(login, login.findViewById(R.id.tv_user_agreement), "用户协议");
        login.etPhone.setText("13900000015");
        login.etPwd.setText("pw");
        tap(login.tvLogin); // the agreement box is not ticked: the terms dialog shows on top
        android.view.ViewGroup content = login.findViewById(android.R.id.content);
        // The terms dialog is the last child added to the content frame.
        View tips = content.getChildAt(content.getChildCount() - 1);
        opens(login, tips.findViewById(2131298684), "用户协议");
        opens(login, tips.findViewById(2131298685), "隐私策略");

        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        opens(set, set.findViewById(R.id.ll_privacyStrategy), "隐私策略");
        opens(set, set.findViewById(R.id.ll_userAgreement), "用户协议");

        AppPreferences.getInstance().putBoolean("KEY_IS_FIRST", true); // a first run, whatever ran before
        Activity splash = Robolectric.buildActivity(com.weltario.water.activity.SplashActivity.class).setup().get();
        idleUntil(() -> splash.findViewById(R.id.tv_agreement) != null); // the first run's consent
        opens(splash, splash.findViewById(R.id.tv_agreement), "用户协议");
        opens(splash, splash.findViewById(R.id.tv_privacy_policy), "隐私策略");
        // Reset so later tests do not build the first-run flow.
        AppPreferences.getInstance().putBoolean("KEY_IS_FIRST", false);
    }

    @Test
    public void wechatAnswerOnTheBusLogsInOnlyForThePendingRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // wxAuthState is private, so reflection sets the state of a pending request.
        java.lang.reflect.Field state = LoginActivity.class.getDeclaredField("wxAuthState");
        state.setAccessible(true);
        state.set(login, "s1");
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-1";
        resp.state = "other";
        // A response whose state differs from the pending one leaves the login flag false after
        // the bus delivers it.
        RxBus.get().post("WX_CALLBACK", resp);
        idle();
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false));

        // The same response with the matching state now logs in, and the stored user JSON holds
        // the name that login gives.
        resp.state = "s1";
        RxBus.get().post("WX_CALLBACK", resp);
        idleUntil(() -> AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false));
        assertTrue(AppPreferences.getInstance().getString("KEY_USER_INFO").contains("微信用户"));
    }

    @Test
    public void findPasswordNeedsAValidPhoneThenResetsWithTheSmsCode() {
        // Registers the account with the old password first.
        login("13900000012", "old");
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        find.etPhone.setText("12345");
        tap(find.getCodeTv);
        assertEquals("手机号格式不正确", toast());

        // The server prints the SMS code to System.out, so the test captures stdout; finally puts
        // the earlier stream back even after a timeout.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            find.etPhone.setText("13900000012 "); // typed with a trailing space
            tap(find.getCodeTv);
            idleUntil(() -> printed.toString().contains("SMS code"));
        } finally {
            System.setOut(out);
        }
        // Six digits after the phone and a colon; group 1 is typed into the code field.
        Matcher code = Pattern.compile("13900000012: (\\d{6})").matcher(printed.toString());
        assertTrue(code.find());
        find.etCode.setText(code.group(1));
        find.etNewPwd.setText("new");
        find.etSurePwd.setText("new");
        tap(find.tvLogin);
        idleUntil(find::isFinishing);
        LoginRequest request = new LoginRequest();
        request.phone = "13900000012";
        // The password goes as lowercase MD5 hex, as in login(); one value from this login proves
        // the new password works.
        request.password = cn.valbefen.lib.utils.system.Md5Encrypt.md5("new").toLowerCase();
        assertEquals(1, await(EnpcryptionRetrofitWrapper.getInstance().doLogin(request)).values().size());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // legacy shadows decode any path, missing pictures too
    public void feedbackRefusesEmptyTextThenSendsAndShowsTheResult() {
        login("13900000013", "pw");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        tap(feedback.submitBtn);
        assertEquals("反馈内容不能为空哦！", ShadowToast.getTextOfLatestToast());
        feedback.etContent.setText("提醒声音太小");
        feedback.photoPath = new java.io.File(feedback.getCacheDir(), "gone/picked.jpg").getPath(); // the picture is gone: its upload fails
        tap(feedback.submitBtn);
        idleUntil(() -> !feedback.mLoadingDialog.isShowing());
        // The failed upload starts no activity, so next() is null.
        assertNull(next(feedback));
        // Without a picture the submit succeeds, finishes the screen and opens the result page.
        feedback.photoPath = null;
        tap(feedback.submitBtn);
        idleUntil(feedback::isFinishing);
        assertEquals(FeedbackResultActivity.class.getName(), next(feedback).getComponent().getClassName());
    }

    @Test
    public void dataListOpensARowWithWhatWasCollected() {
        UserInfoListActivity list = Robolectric.buildActivity(UserInfoListActivity.class).setup().get();
        // Nine rows; row 8 is scrolled into view so its holder exists before the tap.
        assertEquals(9, list.adapter.getItemCount());
        list.recyclerView.scrollToPosition(8);
        idle();
        tap(list.recyclerView.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.container));
        Intent open = next(list);
        UserInfoListDesActivity des = Robolectric.buildActivity(UserInfoListDesActivity.class, open).setup().get();
        assertEquals("设备信息", des.tvTtile.getText().toString());
        assertTrue(des.tvDetail.getText().toString().startsWith("已收集1条"));
    }

    @Test
    public void messagesShowTheStoredOnesOrTheEmptyView() {
        com.weltario.water.activity.message.MessageActivity empty =
                Robolectric.buildActivity(com.weltario.water.activity.message.MessageActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.llNoMessage.getVisibility());
        // Messages are read from a JSON array in preferences; a new activity picks up both
        // entries.
        AppPreferences.getInstance().putString("KEY_MESSAGES", "[{\"title\":\"a\"},{\"title\":\"b\"}]");
        com.weltario.water.activity.message.MessageActivity two =
                Robolectric.buildActivity(com.weltario.water.activity.message.MessageActivity.class).setup().get();
        assertEquals(2, two.adapter.getItemCount());
        assertEquals(View.GONE, two.llNoMessage.getVisibility());
    }

    @Test
    public void aboutShowsTheVersionTheManifestNames() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void mineTabComesBackBoundAfterTheWaterTab() {
        login("13900000014", "pw");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.weltario.water.fragment.NMineFragment mine = (com.weltario.water.fragment.NMineFragment) main.fragments.get(3);
        for (int tab : new int[]{R.id.rb_mine, R.id.rb_water, R.id.rb_mine}) { // the water tab drops the mine tab's view
            com.weltario.water.Screens.tap(main, tab);
        }
        // The rebuilt view must be bound with the name again.
        idleUntil(() -> "用户0014".contentEquals(mine.tvName.getText()));
        com.weltario.water.Screens.tap(mine.llMedal);
        assertEquals(com.weltario.water.activity.medal.NMineMedalActivity.class.getName(), next(main).getComponent().getClassName());
    }

    // ---- helpers

    /** Logs in through the wrapper (the password as LoginActivity sends it) and keeps the account. */
    static UserInfo login(String phone, String password) {
        LoginRequest request = new LoginRequest();
        request.phone = phone;
        // The plain password as lowercase MD5 hex.
        request.password = cn.valbefen.lib.utils.system.Md5Encrypt.md5(password).toLowerCase();
        // values().get(0) throws if the login errored, failing the test there.
        LoginResp resp = await(EnpcryptionRetrofitWrapper.getInstance().doLogin(request)).values().get(0);
        AppPreferences.getInstance().putString("KEY_TOKEN", resp.token);
        AppPreferences.getInstance().putBoolean("KEY_USER_IS_lOGIN", true);
        UserInfo user = await(EnpcryptionRetrofitWrapper.getInstance().getUserInfo()).values().get(0);
        // The user goes to KEY_USER_INFO as JSON.
        AppPreferences.getInstance().putString("KEY_USER_INFO", cn.valbefen.lib.utils.JsonUtils.toJsonString(user));
        return user;
    }

    /** Taps a terms link: the web page it opens has that title and shows that document. */
    static void opens(Activity screen, View link, String title) {
        tap(link);
        Intent page = next(screen);
        String url = page.getStringExtra("url");
        // Title and the url's last path segment are compared as one string; for 用户协议 it expects
        // /wateruserAgreement.html.
        assertEquals(title + " " + ("隐私策略".equals(title) ? "/waterprivacy.html" : "/wateruserAgreement.html"),
                page.getStringExtra("title") + " " + url.substring(url.lastIndexOf('/')));
    }

    /** A click, then the main looper runs so the debounced listeners take the next one. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static String toast() {
        // Reads the text from the toast's own view by toast_text, then resets the static flag.
        View view = ShadowToast.getLatestToast().getView();
        ToastUtils.isShowing = false;
        return ((TextView) view.findViewById(R.id.toast_text)).getText().toString();
    }

    static Intent next(Activity activity) {
        // Takes the next started intent off Robolectric's queue; null when nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T> TestObserver<T> await(io.reactivex.Observable<T> observable) {
        // test() subscribes at once; completion or error both end the wait, so callers read the
        // values themselves.
        TestObserver<T> observer = observable.test();
        idleUntil(() -> observer.completions() + observer.errorCount() > 0);
        return observer;
    }

    static void idleUntil(Callable<Boolean> done) {
        try {
            // Up to 500 rounds of idle plus a 10 ms sleep, about five seconds, giving background
            // network threads time to post back to the main looper.
            for (int i = 0; i < 500 && !done.call(); i++) {
                idle();
                Thread.sleep(10);
            }
            // A timeout fails with the message timed out; that AssertionError is an Error, so the
            // catch below does not wrap it, while exceptions from the condition become
            // RuntimeException.
            assertTrue("timed out", done.call());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static void idle() {
        // Runs the tasks queued on the main looper that are due now.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
