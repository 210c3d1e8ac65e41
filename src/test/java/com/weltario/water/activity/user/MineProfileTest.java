package com.weltario.water.activity.user;

import static com.weltario.water.activity.user.MineTabTest.await;
import static com.weltario.water.activity.user.MineTabTest.click;
import static com.weltario.water.activity.user.MineTabTest.idle;
import static com.weltario.water.activity.user.MineTabTest.idleUntil;
import static com.weltario.water.activity.user.MineTabTest.login;
import static com.weltario.water.activity.user.MineTabTest.next;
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
    private static EnpcryptionRetrofitWrapper api() {
        return EnpcryptionRetrofitWrapper.getInstance();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        ApiServer.start();
    }

    @Before
    public void handshake() {
        MineTabTest.prepare();
    }

    @Test
    public void settingsSaveNoticeAndAgeKeepTheNicknameForMembersAndLogOut() {
        login("13900000021", "pw");
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        idleUntil(() -> "用户0021".contentEquals(set.tvName.getText()));

        set.shMessage.setChecked(false);
        idleUntil(() -> !me().noticeFlag);

        click(set.findViewById(com.weltario.water.R.id.ll_age));
        click(find(set, 2131297277));
        idleUntil(() -> Integer.valueOf(18).equals(me().age));
        assertEquals("18岁", set.tvAge.getText().toString());

        click(set.findViewById(com.weltario.water.R.id.ll_nickName));
        assertTrue(shows(set, "自定义昵称功能会员方可体验"));
        click(find(set, 2131298637));
        assertEquals(MemberActivity.class.getName(), next(set).getComponent().getClassName());

        click(set.findViewById(com.weltario.water.R.id.tvLogout));
        click(find(set, 2131298637));
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", true));
        assertEquals(LoginActivity.class.getName(), next(set).getComponent().getClassName());
    }

    @Test
    public void membersEditNicknameAndDescription() {
        login("13900000028", "pw");
        AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", true);
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        click(set.findViewById(com.weltario.water.R.id.ll_nickName));
        UpdateNameActivity name = Robolectric.buildActivity(UpdateNameActivity.class, next(set)).setup().get();
        name.etContent.setText("小水滴");
        click(name.findViewById(com.weltario.water.R.id.tv_save));
        idleUntil(name::isFinishing);
        click(set.findViewById(com.weltario.water.R.id.ll_des));
        UpdateDesActivity des = Robolectric.buildActivity(UpdateDesActivity.class, next(set)).setup().get();
        des.etContent.setText("每天八杯水");
        click(des.findViewById(com.weltario.water.R.id.tv_save));
        idleUntil(des::isFinishing);
        assertEquals("小水滴", me().nickname);
        assertEquals("每天八杯水", me().des);
    }

    @Test
    public void avatarGoesThroughPickerCropAndStorageToTheProfile() throws Exception {
        login("13900000027", "pw");
        UserSetActivity set = Robolectric.buildActivity(UserSetActivity.class).setup().get();
        click(set.civHeadImg);
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(23, pick.requestCode);
        java.io.File picked = new java.io.File(set.getCacheDir(), "picked.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picked)) {
            android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        java.util.ArrayList<android.net.Uri> selection = new java.util.ArrayList<>();
        selection.add(android.net.Uri.fromFile(picked));
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_selection", selection));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(69, crop.requestCode);
        android.net.Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        java.nio.file.Files.copy(picked.toPath(), new java.io.File(output.getPath()).toPath());
        shadowOf(set).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        idleUntil(() -> me().avatarUrl.endsWith(".jpg"));
        assertTrue(me().avatarUrl.contains("/avatar/"));
    }

    @Test
    public void membershipAsksForTheAgreementThenLeavesTheAlipayOrderUnpaid() {
        login("13900000022", "pw");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        RecyclerView plans = member.recyclerViewConfig;
        layOut(plans);
        assertEquals(4, plans.getAdapter().getItemCount());
        assertEquals("体验会员", ((TextView) plans.getChildAt(1).findViewById(com.weltario.water.R.id.title1_text)).getText());

        click(plans.getChildAt(1).findViewById(com.weltario.water.R.id.buy_layout));
        assertTrue(shows(member, "会员服务协议") || member.getWindow().getDecorView().findViewById(2131298653) != null);
        click(find(member, 2131298653));
        assertTrue(member.checkBox.isChecked());
        idleUntil(() -> "支付未完成".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(Double.valueOf(6.68), member.rewardInfo.money);
        assertEquals(Integer.valueOf(0), await(api().getRewardRecordDetail(String.valueOf(member.rewardInfo.id), 1)).values().get(0).status);
        assertFalse(AppPreferences.getInstance().getBoolean("KEY_IS_REWARD", true));

        com.tencent.mm.opensdk.modelpay.PayResp cancelled = new com.tencent.mm.opensdk.modelpay.PayResp();
        cancelled.errCode = -2;
        com.hwangjr.rxbus.RxBus.get().post("WX_PAY_CALLBACK", cancelled);
        idle();
        assertEquals("支付已取消", MineTabTest.toast());
    }

    @Test
    public void followFromAProfileShowsInBothListsAndUnfollowEmptiesThem() {
        UserInfo fan = login("13900000023", "pw");
        UserInfo star = login("13900000024", "pw");
        login("13900000023", "pw");
        Activity profile = Robolectric.buildActivity(UserInfoActivity.class,
                new Intent().putExtra("userId", String.valueOf(star.id))).setup().get();
        UserInfoActivity info = (UserInfoActivity) profile;
        idleUntil(() -> "用户0024".contentEquals(info.tvName.getText()));
        click(info.tvFocus);
        idleUntil(() -> info.tvFocus.getVisibility() == View.GONE);
        click(info.findViewById(com.weltario.water.R.id.llFans));
        OtherFansFocusListlActivity others = Robolectric.buildActivity(OtherFansFocusListlActivity.class, next(info)).setup().get();
        layOut(others.getWindow().getDecorView());
        com.weltario.water.fragment.fansfocus.OtherFansFragment starFans =
                (com.weltario.water.fragment.fansfocus.OtherFansFragment) others.fragments.get(1);
        idleUntil(() -> starFans.items.size() == 1);
        assertEquals("用户0023", rowName(starFans.adapter, 0));

        MineFocusFragment focus = (MineFocusFragment) page(0);
        idleUntil(() -> focus.items.size() == 1);
        assertEquals("用户0024", rowName(focus.adapter, 0));

        login("13900000024", "pw");
        MineFansFragment fans = (MineFansFragment) page(1);
        idleUntil(() -> fans.items.size() == 1);
        assertEquals("用户0023", rowName(fans.adapter, 0));

        login("13900000023", "pw");
        row(focus.adapter, 0).itemView.findViewById(com.weltario.water.R.id.tv_other_focus_follow).performClick();
        idleUntil(() -> focus.items.isEmpty());
        assertTrue(await(api().getMineFocusList(1, 10)).values().get(0).isEmpty());
    }

    @Test
    public void medalsFillTheirGridsAndOpenTheDetailPage() {
        login("13900000025", "pw");
        NMineMedalActivity medals = Robolectric.buildActivity(NMineMedalActivity.class).setup().get();
        idleUntil(() -> medals.waterAdapter != null);
        assertEquals("0", medals.tvNumber.getText().toString());
        assertEquals(4, medals.waterMedals.size());
        assertEquals(1, medals.routeMedals.size() - 1);
        layOut(medals.rvWater);
        click(medals.rvWater.getChildAt(0).findViewById(com.weltario.water.R.id.container));
        Intent detail = next(medals);
        assertEquals(MedalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("喝水勋章", detail.getStringExtra("title"));

        MedalDetailActivity page = Robolectric.buildActivity(MedalDetailActivity.class, detail).setup().get();
        click(page.findViewById(2131296418));
        com.weltario.water.activity.medal.ShareMedalActivity share = Robolectric.buildActivity(
                com.weltario.water.activity.medal.ShareMedalActivity.class, next(page)).setup().get();
        layOut(share.getWindow().getDecorView());
        idleUntil(() -> share.posterBitmap != null);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        click(share.findViewById(com.weltario.water.R.id.iv_save));
        idleUntil(() -> ToastUtils.isShowing);
        assertEquals("保存成功", MineTabTest.toast());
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
        assertEquals(1, tab.mineMedalAdapter.getItemCount());

        AppDataStore.StoreHolder.INSTANCE.clearUserData();
        click(tab.mRootView.findViewById(2131297432));
        assertEquals(LoginActivity.class.getName(), next(tab.getActivity()).getComponent().getClassName());
    }

    @Test
    public void anEarnedMedalShowsTheDayItWasEarnedAndItsPosterIsSaved() {
        login("13900000029", "pw");
        await(api().uploadDrinkRecord(2500));
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        NMineMedalActivity medals = Robolectric.buildActivity(NMineMedalActivity.class).setup().get();
        idleUntil(() -> medals.waterAdapter != null);
        assertEquals("1", medals.tvNumber.getText().toString());
        layOut(medals.rvWater); // the tile's container is 0 tall until issue 12's item_medal_list.xml
        click(medals.rvWater.getChildAt(0).findViewById(com.weltario.water.R.id.container));
        MedalDetailActivity page = Robolectric.buildActivity(MedalDetailActivity.class, next(medals)).setup().get();
        assertEquals(today + "获得", page.tvTime.getText().toString());
        com.weltario.water.Screens.tap(page, 2131296418);
        com.weltario.water.activity.medal.ShareMedalActivity share = Robolectric.buildActivity(
                com.weltario.water.activity.medal.ShareMedalActivity.class, next(page)).setup().get();
        assertEquals(today, share.tvTime.getText().toString());
        idleUntil(() -> share.posterBitmap != null);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        com.weltario.water.Screens.tap(share, com.weltario.water.R.id.iv_save);
        idleUntil(() -> ToastUtils.isShowing);
        assertEquals("保存成功", MineTabTest.toast());
    }

    // ---- helpers

    private static NMineFragment mineTab() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        NMineFragment tab = new NMineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.setUserVisibleHint(true);
        return tab;
    }

    /** The follows (0) or fans (1) page of the user's own list screen, loaded. */
    private static androidx.fragment.app.Fragment page(int position) {
        MineFansFocusListlActivity list = Robolectric.buildActivity(MineFansFocusListlActivity.class,
                new Intent().putExtra("position", position)).setup().get();
        layOut(list.getWindow().getDecorView());
        return list.fragments.get(position);
    }

    private static RecyclerView.ViewHolder row(RecyclerView.Adapter adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new android.widget.FrameLayout(
                org.robolectric.RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String rowName(RecyclerView.Adapter adapter, int position) {
        return ((TextView) row(adapter, position).itemView.findViewById(com.weltario.water.R.id.tv_other_nick_name)).getText().toString();
    }

    private static UserInfo me() {
        return await(api().getUserInfo()).values().get(0);
    }

    private static View find(Activity activity, int id) {
        View view = activity.getWindow().getDecorView().findViewById(id);
        assertNotNull(view);
        return view;
    }

    private static void layOut(View view) {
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
