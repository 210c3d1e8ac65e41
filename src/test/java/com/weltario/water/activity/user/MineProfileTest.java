/*
 * Drives the settings, avatar, poster saving, membership, member tip, follow and medal screens
 * with Robolectric against the local ApiServer, then reads the account back through the encrypted
 * Retrofit wrapper to check what the server kept. Each test signs in with MineTabTest.login, which
 * writes the token, login flag and user JSON to AppPreferences, so screens built afterwards act as
 * that account; switching users mid-test is just another login. The server starts once per class
 * and prepare() resets the stored user and session key before each test. Waits use idleUntil,
 * which polls the main looper until an asynchronous answer lands. The helpers find views anywhere
 * in the window, search view trees for shown text or a visible NumberPicker, and count the
 * pictures a save put in the album.
 */
package com.weltario.water.activity.user;

import static com.weltario.water.activity.user.MineTabTest.await;
import static com.weltario.water.activity.user.MineTabTest.click;
import static com.weltario.water.activity.user.MineTabTest.idle;
import static com.weltario.water.activity.user.MineTabTest.idleUntil;
import static com.weltario.water.activity.user.MineTabTest.login;
import static com.weltario.water.activity.user.MineTabTest.next;
import static com.weltario.water.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.Screens;
import com.weltario.water.activity.medal.MedalDetailActivity;
import com.weltario.water.activity.medal.NMineMedalActivity;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.fragment.NMineFragment;
import com.weltario.water.fragment.fansfocus.MineFansFragment;
import com.weltario.water.fragment.fansfocus.MineFocusFragment;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import app.store.AppDataStore;
import app.store.AppPreferences;
import server.ApiServer;
import widget.ToastUtils;

/** Profile, membership, follows and medals through their screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MineProfileTest {
    /**
     * The wrapper instance used by me() and by the direct server checks; each call carries
     * whatever token the last login stored.
     */
    private static EnpcryptionRetrofitWrapper api() {
        return EnpcryptionRetrofitWrapper.getInstance();
    }

    /**
     * Runs once for the whole class; the per-test reset comes from handshake below.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @Before
    public void handshake() {
        // Shares MineTabTest's reset: stored user cleared, config rebuilt and a fresh AES session
        // key stored, so each test starts logged out with nothing left from the one before.
        MineTabTest.prepare();
    }

    @Test
    public void settingsSaveNoticeAndAgeKeepTheNicknameForMembersAndLogOut() {
        login("13900000021", "pw");
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        // The name arrives from the server after setup returns, so the test polls instead of
        // asserting at once.
        idleUntil(() -> "用户0021".contentEquals(set.tvName.getText()));

        // Unchecking the switch sends the change to the server; me() re-reads the profile on each
        // poll until the flag comes back false.
        set.shMessage.setChecked(false);
        idleUntil(() -> !me().noticeFlag);

        tap(set.findViewById(com.weltario.water.R.id.ll_age));
        // Confirms the age dialog with its wheel left where it opened; the test expects that to
        // save 18 and show it with its suffix.
        click(find(set, 2131297277));
        idleUntil(() -> Integer.valueOf(18).equals(me().age));
        assertEquals("18岁", set.tvAge.getText().toString());

        tap(set.findViewById(com.weltario.water.R.id.ll_nickName));
        // KEY_IS_REWARD is not set for this account, so the nickname row shows the members-only
        // prompt instead of the editor; shows() lays the window out first so popup text can be
        // found.
        assertTrue(shows(set, "自定义昵称功能会员方可体验"));
        click(find(set, 2131298637));
        // next() takes the started intent off the queue, so the next() after logout sees only the
        // later start.
        assertEquals(MemberActivity.class.getName(), next(set).getComponent().getClassName());

        tap(set.findViewById(com.weltario.water.R.id.tvLogout));
        click(find(set, 2131298637));
        // The default of true makes this fail if the key were merely absent; logging out has to
        // write false.
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", true));
        assertEquals(LoginActivity.class.getName(), next(set).getComponent().getClassName());
    }

    @Test
    public void membersEditNicknameAndDescription() {
        login("13900000028", "pw");
        // Marks the account as a member locally, so the nickname row opens the editor rather than
        // the members-only prompt.
        AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", true);
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        tap(set.findViewById(com.weltario.water.R.id.ll_nickName));
        // Built from the intent the settings screen started, so the editor gets whatever extras
        // that screen passes.
        UpdateNameActivity name = Robolectric.buildActivity(UpdateNameActivity.class, next(set)).setup().get();
        name.etContent.setText("小水滴");
        tap(name.findViewById(com.weltario.water.R.id.tv_save));
        // The editor finishes once its save has been answered, so isFinishing marks the server
        // having taken the name.
        idleUntil(name::isFinishing);
        tap(set.findViewById(com.weltario.water.R.id.ll_des));
        UpdateDesActivity des = Robolectric.buildActivity(UpdateDesActivity.class, next(set)).setup().get();
        des.etContent.setText("每天八杯水");
        tap(des.findViewById(com.weltario.water.R.id.tv_save));
        idleUntil(des::isFinishing);
        // Both values are read back from the server, not from the screens.
        assertEquals("小水滴", me().nickname);
        assertEquals("每天八杯水", me().des);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // legacy shadows decode any path, missing pictures too
    public void avatarGoesThroughPickerCropAndStorageToTheProfile() throws Exception {
        login("13900000027", "pw");
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        tap(set.civHeadImg);
        // Tapping the avatar starts the picker for a result; the test pins its request code at 23
        // and the crop's at 69, and receiveResult replays each answer under the request the
        // activity made.
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(23, pick.requestCode);
        // A real 40 by 40 PNG in the cache gives the cropper a picture it can decode.
        java.io.File picked = new java.io.File(set.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<android.net.Uri> selection = new java.util.ArrayList<>();
        selection.add(android.net.Uri.fromFile(picked));
        // The picked Uri goes back as a list under extra_result_selection, which leads the screen
        // to start the crop.
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        // uCrop runs inside the test: after setup it has set RESULT_OK with an output Uri, and
        // that result intent is handed to the settings screen as the crop's answer.
        Activity cropper = Robolectric.buildActivity(com.yalantis.ucrop.UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        shadowOf(set).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        // The screen uploads the cropped file and updates the profile; polling waits until the
        // stored avatarUrl ends in .jpg.
        idleUntil(() -> me().avatarUrl.endsWith(".jpg"));
        assertTrue(me().avatarUrl.contains("/avatar/"));

        String avatar = me().avatarUrl; // a second pick whose cropped picture is gone: the upload fails
        tap(set.civHeadImg);
        pick = shadowOf(set).getNextStartedActivityForResult();
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        crop = shadowOf(set).getNextStartedActivityForResult();
        // This crop answer is built by hand, naming a file under a directory that was never
        // created.
        shadowOf(set).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri",
                android.net.Uri.fromFile(new java.io.File(set.getCacheDir(), "gone/crop.jpg"))));
        // The loading dialog closing marks the end of the attempt; the profile must still hold the
        // first avatar.
        idleUntil(() -> !set.mLoadingDialog.isShowing());
        assertEquals(avatar, me().avatarUrl);
    }

    @Test
    public void alipayRedPosterIsSavedToTheAlbumOnceStorageIsGranted() {
        login("13900000031", "pw");
        NMineFragment tab = mineTab();
        Activity main = tab.getActivity();
        tap(tab.llZfbRed);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the poster's capture
        // Save, then the prompt's confirm button; confirming asks for storage through
        // RxPermissions' headless fragment.
        tap(find(main, com.weltario.water.R.id.save));
        tap(find(main, 2131298637));
        // Robolectric does not answer the request by itself, so the test calls the RxPermissions
        // fragment with both permissions at -1, which is PackageManager.PERMISSION_DENIED.
        main.getFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1, -1});
        // toast() also resets ToastUtils.isShowing before the second save.
        assertEquals("需要存储权限才能保存哦！", MineTabTest.toast());
        // After the denial nothing is under DCIM and the media store has no rows.
        assertEquals(0, albumJpegs(main));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); // the toast's window
        // With both storage permissions granted, the same save tap writes one picture that
        // decodes.
        shadowOf(main.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(find(main, com.weltario.water.R.id.save));
        assertEquals("保存相册成功!", MineTabTest.toast());
        assertEquals(1, albumJpegs(main));
    }

    @Test
    public void wechatAccountPosterIsSavedToTheAlbum() {
        login("13900000032", "pw");
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        // Granted before the tap, so the save goes straight to writing the QR poster.
        shadowOf(set.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(set, com.weltario.water.R.id.ll_wechat);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); // the QR's capture
        tap(find(set, com.weltario.water.R.id.tvSave));
        assertEquals("保存相册成功!", MineTabTest.toast());
        assertEquals(1, albumJpegs(set));
    }

    @Test
    public void membershipAsksForTheAgreementThenLeavesTheAlipayOrderUnpaid() {
        login("13900000022", "pw");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        RecyclerView plans = member.recyclerViewConfig;
        // Four plans come from the server and child 1 is expected to be the trial plan; getChildAt
        // works because setup has laid the list out.
        assertEquals(4, plans.getAdapter().getItemCount());
        assertEquals("体验会员", ((TextView) plans.getChildAt(1).findViewById(com.weltario.water.R.id.title1_text)).getText());

        tap(plans.getChildAt(1).findViewById(com.weltario.water.R.id.buy_layout));
        // The agreement prompt's button ticks the box and goes on to payment.
        click(find(member, 2131298653));
        assertTrue(member.checkBox.isChecked());
        // Reads Robolectric's latest toast directly; String.valueOf turns no toast yet into the
        // text null, so the poll keeps going until one appears.
        idleUntil(() -> "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The order the screen made is checked on the server: 6.68 for the trial plan and status 0
        // on its record.
        assertEquals(Double.valueOf(6.68), member.rewardInfo.money);
        assertEquals(Integer.valueOf(0), await(api().getRewardRecordDetail(String.valueOf(member.rewardInfo.id), 1)).values().get(0).status);
        // Nothing was paid, so KEY_IS_REWARD is false; the default of true guards against an
        // absent key.
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", true));

        // Posts a pay response on the RxBus tag the screen listens to; -2 is the pay SDK's
        // user-cancel code.
        com.tencent.mm.opensdk.modelpay.PayResp cancelled = new com.tencent.mm.opensdk.modelpay.PayResp();
        cancelled.errCode = -2;
        com.hwangjr.rxbus.RxBus.get().post("WX_PAY_CALLBACK", cancelled);
        idle();
        assertEquals("支付已取消", MineTabTest.toast());
    }

    @Test
    public void nonMemberPastTenMinutesGetsOneMemberTipHoweverOftenMainResumes() {
        login("13900000033", "pw");
        // Today's date in yyyy-MM-dd with 700 after the bar, the value the test name treats as
        // past ten minutes of use today.
        AppPreferences.getInstance().putString("KEY_TODAY_TIME",
                new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()) + "|700");
        try {
            org.robolectric.android.controller.ActivityController<com.weltario.water.activity.MainActivity> main =
                    Robolectric.buildActivity(com.weltario.water.activity.MainActivity.class).setup();
            // Each pause and resume runs the resume path again; the count below must still be one.
            for (int i = 0; i < 3; i++) {
                main.pause().resume();
            }
            await(api().getMemberInfo()); // the stand-in answers in turn: the screen's asks come back first
            idle();
            // The tip is added as a view in the content frame, so the test counts
            // MemberTipDialogView children there instead of looking for a dialog window.
            ViewGroup content = main.get().findViewById(android.R.id.content);
            int tips = 0;
            for (int i = 0; i < content.getChildCount(); i++) {
                tips += content.getChildAt(i) instanceof com.weltario.water.widget.dialog.MemberTipDialogView ? 1 : 0;
            }
            assertEquals(1, tips);
        } finally {
            AppPreferences.getInstance().putString("KEY_TODAY_TIME", ""); // later tests start under the limit
        }
    }

    @Test
    public void followFromAProfileShowsInBothListsAndUnfollowEmptiesThem() {
        // Logging in as both accounts yields their ids; the third login makes the first account
        // the current one again.
        UserInfo fan = login("13900000023", "pw");
        UserInfo star = login("13900000024", "pw");
        login("13900000023", "pw");
        // Opens the second account's profile, passing its id as a string extra.
        Activity profile = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("userId", String.valueOf(star.id))).setup().get();
        UserInfoActivity info = (UserInfoActivity) profile;
        idleUntil(() -> "用户0024".contentEquals(info.tvName.getText()));
        tap(info.tvFocus);
        // The follow button hides once the follow has gone through.
        idleUntil(() -> info.tvFocus.getVisibility() == View.GONE);
        tap(info.findViewById(com.weltario.water.R.id.llFans));
        OtherFansFocusListlActivity others = Robolectric.buildActivity(OtherFansFocusListlActivity.class, next(info)).setup().get();
        // Page 1 of the other user's list screen holds that user's fans.
        com.weltario.water.fragment.fansfocus.OtherFansFragment starFans =
                (com.weltario.water.fragment.fansfocus.OtherFansFragment) others.fragments.get(1);
        idleUntil(() -> starFans.items.size() == 1);
        assertEquals("用户0023", rowName(starFans.adapter, 0));

        // page(0) builds the current user's own list screen on its follows page.
        MineFocusFragment focus = (MineFocusFragment) page(0);
        idleUntil(() -> focus.items.size() == 1);
        assertEquals("用户0024", rowName(focus.adapter, 0));

        // Switches to the followed account to read its fans list from its side.
        login("13900000024", "pw");
        MineFansFragment fans = (MineFansFragment) page(1);
        idleUntil(() -> fans.items.size() == 1);
        assertEquals("用户0023", rowName(fans.adapter, 0));

        login("13900000023", "pw");
        // The focus fragment built earlier is reused; tapping its first row's button as the
        // follower unfollows.
        tap(focus.rvTeam.getChildAt(0).findViewById(com.weltario.water.R.id.tv_other_focus_follow));
        idleUntil(() -> focus.items.isEmpty());
        // The server's follows list is checked too, not just the adapter.
        assertTrue(await(api().getMineFocusList(1, 10)).values().get(0).isEmpty());
    }

    @Test
    public void medalsFillTheirGridsAndOpenTheDetailPage() {
        login("13900000025", "pw");
        // A 5000 drink record is uploaded first, which the test expects to earn one water medal.
        await(api().uploadDrinkRecord(5000));
        NMineMedalActivity medals = Robolectric.buildActivity(NMineMedalActivity.class).setup().get();
        // The adapter appears when the medal lists arrive, so a non-null adapter marks the load.
        idleUntil(() -> medals.waterAdapter != null);
        assertEquals("1", medals.tvNumber.getText().toString());
        assertEquals(4, medals.waterMedals.size());
        // routeMedals is expected to hold two entries, one more than the count checked.
        assertEquals(1, medals.routeMedals.size() - 1);
        tap(medals.rvWater.getChildAt(0).findViewById(com.weltario.water.R.id.container));
        Intent detail = next(medals);
        assertEquals(MedalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("喝水勋章", detail.getStringExtra("title"));

        // The award date shown is today's, so the expected text uses the same yyyy-MM-dd pattern.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        MedalDetailActivity page = Robolectric.buildActivity(MedalDetailActivity.class, detail).setup().get();
        assertEquals(today + "获得", page.tvTime.getText().toString());
        tap(page.findViewById(2131296418));
        com.weltario.water.activity.medal.ShareMedalActivity share = Robolectric.buildActivity(
                com.weltario.water.activity.medal.ShareMedalActivity.class, next(page)).setup().get();
        assertEquals(today, share.tvTime.getText().toString());
        // The share screen renders its poster asynchronously and saving needs that bitmap.
        idleUntil(() -> share.posterBitmap != null);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        tap(share.findViewById(com.weltario.water.R.id.iv_save));
        // isShowing going true marks that the save has shown its message.
        idleUntil(() -> ToastUtils.isShowing);
        assertEquals("保存成功", MineTabTest.toast());
        // Only files directly under DCIM are counted here, not media-store rows.
        assertEquals(1, new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM").list().length);
    }

    @Test
    public void mineTabShowsTheAccountAndItsMedalsAndSendsGuestsToLogin() {
        login("13900000026", "pw");
        await(api().uploadDrinkRecord(5000));
        NMineFragment tab = mineTab();
        idleUntil(() -> tab.mineMedalAdapter != null);
        assertEquals("用户0026", tab.tvName.getText().toString());
        assertEquals("1", tab.tvMedalNumber.getText().toString());
        // The one medal from the 5000 upload gives the tab's adapter one item.
        assertEquals(1, tab.mineMedalAdapter.getItemCount());

        // Clearing the stored user turns the already built tab into a guest's without rebuilding
        // it.
        AppDataStore.StoreHolder.INSTANCE.clearUserData();
        tap(tab.mRootView.findViewById(2131297432));
        assertEquals(LoginActivity.class.getName(), next(tab.getActivity()).getComponent().getClassName());
    }

    @Test
    public void heightWeightAndSexAreSentAndKeptForEachUser() {
        login("13900000029", "pw");
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        // pick sets the height wheel to 182 and confirms; the re-read below expects 182cm.
        pick(set, com.weltario.water.R.id.ll_height, 182, 2131297277);
        pick(set, com.weltario.water.R.id.ll_weight, 75, 2131297277);
        // Sex has its own confirm button id; the re-reads show 1 as 女 and 0 as 男.
        pick(set, com.weltario.water.R.id.ll_sex, 1, 2131297270);
        // A second account stores different values, so the later re-reads prove the server keeps
        // them per user.
        login("13900000030", "pw");
        UserSetActivity other = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        pick(other, com.weltario.water.R.id.ll_height, 160, 2131297277);
        pick(other, com.weltario.water.R.id.ll_sex, 0, 2131297270);

        login("13900000029", "pw");
        UserSetActivity again = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        // Waits for the profile load to finish before reading the rows.
        idleUntil(() -> !again.mLoadingDialog.isShowing());
        assertEquals("182cm 75kg 女", again.tvHeight.getText() + " " + again.tvWeight.getText() + " " + again.tvSex.getText());
        login("13900000030", "pw");
        UserSetActivity otherAgain = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        idleUntil(() -> !otherAgain.mLoadingDialog.isShowing());
        assertEquals("160cm 男", otherAgain.tvHeight.getText() + " " + otherAgain.tvSex.getText());
    }

    // ---- helpers

    /** Opens the row's dialog, turns its wheel to the index and confirms, then waits for the submit. */
    private static void pick(UserSetActivity set, int row, int index, int confirm) {
        Screens.tap(set, row);
        // The first shown NumberPicker in the window is the popup's wheel, since hidden ones are
        // skipped.
        android.widget.NumberPicker wheel = wheel(set.getWindow().getDecorView());
        View box = wheel;
        // Climbs to the direct child of the BasePopupView, the box that holds the dialog's
        // content.
        while (!(box.getParent() instanceof com.lxj.xpopup.core.BasePopupView)) {
            box = (View) box.getParent();
        }
        View screen = (View) box.getParent();
        // The box must span the popup's full width and end at its bottom edge; both pairs are
        // joined into one string so a failure shows all four sizes.
        assertEquals("the popup spans the bottom", screen.getWidth() + "," + screen.getHeight(), box.getWidth() + "," + box.getBottom());
        wheel.setValue(index);
        // setValue does not notify the listener, so the test calls it with the new value itself.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, 0, index);
        Screens.tap(find(set, confirm));
        // Confirming submits to the server; the loading dialog closing marks the answer.
        idleUntil(() -> !set.mLoadingDialog.isShowing());
    }

    /**
     * Depth-first search for the first shown NumberPicker; null when none, so pick would then fail
     * on a null wheel.
     */
    private static android.widget.NumberPicker wheel(View view) {
        if (view instanceof android.widget.NumberPicker && view.isShown()) {
            return (android.widget.NumberPicker) view;
        }
        // The instanceof test in the loop condition makes a non-group view skip the loop and
        // return null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            android.widget.NumberPicker found = wheel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The mine tab, opened by its button on the main screen (whose tab bar sits below it). */
    private static NMineFragment mineTab() {
        // Builds a fresh MainActivity on each call; tapping its mine button brings up the fragment
        // kept at index 3.
        com.weltario.water.activity.MainActivity main = Robolectric.buildActivity(com.weltario.water.activity.MainActivity.class).setup().get();
        tap(main.mRbMine);
        return (NMineFragment) main.fragments.get(3);
    }

    /** The follows (0) or fans (1) page of the user's own list screen, loaded. */
    private static androidx.fragment.app.Fragment page(int position) {
        // The position extra picks the page, and the same index reads that fragment from the list.
        MineFansFocusListlActivity list = Robolectric.buildActivity(MineFansFocusListlActivity.class,
                new Intent().putExtra("position", position)).setup().get();
        return list.fragments.get(position);
    }

    private static RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, int position) {
        // Creates and binds a holder outside any RecyclerView, so a row can be read whether or not
        // the list has laid out; view type 0 is used for every row.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new android.widget.FrameLayout(
                org.robolectric.RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String rowName(RecyclerView.Adapter adapter, int position) {
        return ((TextView) row(adapter, position).itemView.findViewById(com.weltario.water.R.id.tv_other_nick_name)).getText().toString();
    }

    private static UserInfo me() {
        // Re-reads the current user's profile from the server with the stored token, so each call
        // sees the latest saved values.
        return await(api().getUserInfo()).values().get(0);
    }

    /** The album's rows, each checked to read back as a picture. */
    /** The album's pictures: JPEGs written under DCIM, which the media scan adds, and rows the media store holds. */
    public static int albumJpegs(Activity activity) {
        // listFiles gives null when DCIM does not exist; the loop and the sum both treat that as
        // no files.
        java.io.File[] written = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "DCIM").listFiles(java.io.File::isFile);
        for (java.io.File jpeg : written == null ? new java.io.File[0] : written) {
            // Each file must decode as a bitmap, so an empty or broken write fails here.
            assertNotNull(android.graphics.BitmapFactory.decodeFile(jpeg.getPath()));
        }
        android.net.Uri album = android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Media-store rows are counted as well, each opened by its content Uri and decoded; one
        // DCIM file and no rows gives 1.
        try (android.database.Cursor rows = activity.getContentResolver().query(album, new String[]{android.provider.MediaStore.Images.Media._ID}, null, null, null)) {
            while (rows.moveToNext()) {
                try (java.io.InputStream jpeg = activity.getContentResolver().openInputStream(android.content.ContentUris.withAppendedId(album, rows.getLong(0)))) {
                    assertNotNull(android.graphics.BitmapFactory.decodeStream(jpeg));
                }
            }
            return (written == null ? 0 : written.length) + rows.getCount();
        } catch (java.io.IOException e) {
            // A row that cannot be opened becomes a test failure.
            throw new AssertionError(e);
        }
    }

    private static View find(Activity activity, int id) {
        // Searching the decor view finds views in dialogs and popups added to the window; a
        // missing id fails the test at once.
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private static void layOut(View view) {
        // A fixed 1080 by 1920 measure and layout gives popup views their sizes before the text
        // search.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    /** Whether a shown text view anywhere on the screen, popups included, holds the text. */
    static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        layOut(root);
        return holds(root, text);
    }

    private static boolean holds(View view, String text) {
        // Any view that is not VISIBLE cuts off its whole subtree; contentEquals compares with any
        // CharSequence, styled text included.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
