package com.weltario.water.activity;

import com.hwangjr.rxbus.RxBus;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;


import cn.valbefen.lib.act.BaseMActivity;
import cn.valbefen.lib.widget.NoScrollViewPager;
import cn.valbefen.lib.widget.viwpager.MainViewPagerAdapter;

import com.heytap.msp.mobad.api.MobAdManager;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.enums.PopupType;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.activity.user.MemberActivity;
import com.weltario.water.config.HonorADCallBackUtils;
import com.weltario.water.config.MiADCallBackUtils;
import com.weltario.water.config.OppoADCallBackUtils;
import com.weltario.water.config.GalbeTecCallBackUtils;
import com.weltario.water.entity.UserMemberInfo;
import com.weltario.water.fragment.NMineFragment;
import com.weltario.water.fragment.knowledge.KnowledgeFragment;
import com.weltario.water.fragment.water.WaterMainFragment;
import com.weltario.water.medbox.fragment.MedBoxHomeFragment;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.MemberTipDialogView;

import ads.InterstitialAdObserver;

import app.helper.EnvironmentChecker;
import app.helper.LoginMemberHelper;
import app.helper.StatusBarUtil;
import app.helper.UploadStateHelper;

import app.store.AppDataStore;
import app.store.AppPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import popup.CenterPopupMarker;
import popup.PopupConfig;

/**
 * Host screen for four tabs in a pager. It counts foreground seconds and, on each resume, shows
 * either a member prompt or an interstitial.
 */
public class MainActivity extends BaseMActivity {


    @BindView(R.id.view_pager)
    public NoScrollViewPager mViewPager;
    @BindView(R.id.radioGroup)
    public RadioGroup mRadioGroup;
    @BindView(R.id.rb_water)
    public RadioButton mRbWater;
    @BindView(R.id.rb_diy)
    public RadioButton mRbDiy;
    @BindView(R.id.rb_discover)
    public RadioButton mRbDiscover;
    @BindView(R.id.rb_mine)
    public RadioButton mRbMine;

    /**
     * Tab index 0 to 3. It matches the order fragments are added in initView and the buttons
     * rb_water, rb_diy, rb_discover and rb_mine.
     */
    public int currentTab = 0;
    public WaterMainFragment waterFragment;
    public ArrayList fragments;

    /**
     * Milliseconds from System.currentTimeMillis(). Zero means no earlier press, so the first
     * press is always accepted.
     */
    public Long lastBackPressTime = 0L; // 记录上次返回键的时间
    private static final int DOUBLE_PRESS_INTERVAL = 2000; // 双击间隔时间（毫秒）
    /**
     * Stops the member dialog from stacking. It is set whenever the member dialog is shown, and
     * either dialog callback clears it.
     */
    public boolean memberTipShown = false;
    public int elapsedSeconds = 0;

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        StatusBarUtil.setTranslucentStatusBarSafely(this);
        RxBus.get().register(this);

        // The add order fixes the tab indices that selectTab and the radio listener rely on.
        fragments = new ArrayList();
        waterFragment = new WaterMainFragment();
        fragments.add(waterFragment);
        fragments.add(new MedBoxHomeFragment());
        fragments.add(new KnowledgeFragment());
        fragments.add(new NMineFragment());
        MainViewPagerAdapter adapter = new MainViewPagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(1);

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_water:
                        currentTab = 0;
                        break;
                    case R.id.rb_diy:
                        currentTab = 1;
                        break;
                    case R.id.rb_discover:
                        currentTab = 2;
                        break;
                    case R.id.rb_mine:
                        currentTab = 3;
                        break;
                }
                if(mViewPager!=null){
                    // Also runs when selectTab calls setChecked, which sets the same page again
                    // without animation.
                    mViewPager.setCurrentItem(currentTab,false);
                }
            }
        });
        // A missing "index" extra gives -1, which selectTab treats as tab 0.
        selectTab(getIntent().getIntExtra("index",-1));
    }

    /**
     * Moves the pager and the checked button together. For -1 only the pager moves, so the
     * previously checked button stays checked. Any index other than -1 and 0 to 3 sets currentTab
     * but checks no button.
     */
    public void selectTab(int index) {
        if(index!=-1){
            currentTab = index;
            mViewPager.setCurrentItem(currentTab);
            switch (index){
                case 0:
                    mRbWater.setChecked(true);
                    break;
                case 1:
                    mRbDiy.setChecked(true);
                    break;
                case 2:
                    mRbDiscover.setChecked(true);
                    break;
                case 3:
                    mRbMine.setChecked(true);
                    break;
            }
        }else{
            currentTab = 0;
            mViewPager.setCurrentItem(currentTab);
        }
    }

    /**
     * The bus payload is a decimal string. A non-numeric value makes parseInt throw
     * NumberFormatException on the main thread.
     */
    @Subscribe(tags = @Tag("TO_NEW_TAB"),thread = EventThread.MAIN_THREAD)
    public void toNewTab(String index){
        selectTab(Integer.parseInt(index));
    }

    @Override
    public void initData() {

        EnvironmentChecker.isDeviceSafe();

        // The key is read exactly as spelled and must match wherever the flag is written.
        boolean isLogin = AppPreferences.getInstance().getBoolean("KEY_USER_IS_lOGIN", false);
        if (isLogin) {
            fetchMemberInfo(true);
        }
        // elapsedSeconds restarts here, but the stored day total keeps growing across launches.
        // interval(0, ...) fires at once, so the first second is counted immediately.
        elapsedSeconds = 0;
        // 每秒累加一次今日使用时长
        Disposable d = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Long>() {
                    @Override
                    public void onNext(Long number) {
                        elapsedSeconds++;
                        // Adds one second per tick to the stored total. onResume compares that
                        // total against 600.
                        AppDataStore.StoreHolder.INSTANCE.saveTodayTime(AppDataStore.StoreHolder.INSTANCE.getTodayTime() + 1);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        mSubscriptions.add(d);
    }



    @Override
    public void onBackPressed() {
        // Presses within 2000 ms of the last accepted one are ignored, so a press 1500 ms later
        // does nothing. Back never finishes this activity: it brings the home screen to the front
        // and leaves the task alive.
        if (System.currentTimeMillis() - lastBackPressTime < DOUBLE_PRESS_INTERVAL) {
            // 距上次按返回键过近时忽略
            return;
        } else {
            // 记录当前点击时间
            lastBackPressTime = System.currentTimeMillis();
            // 回到桌面，不关闭页面
            Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launcherIntent.addCategory(Intent.CATEGORY_HOME);
            mContext.startActivity(launcherIntent);
        }

    }

    //获取会员信息
    public void fetchMemberInfo(boolean isFirst) {
        Disposable d = EnpcryptionRetrofitWrapper.getInstance().getMemberInfo().subscribe(new Consumer<UserMemberInfo>() {
            @Override
            public void accept(UserMemberInfo userMemberInfo) throws Exception {
                MApp.getInstance().setUserMemberInfo(userMemberInfo);
                if (!TextUtils.isEmpty(userMemberInfo.memberTag)) {
                    AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", true);
                } else {
                    AppPreferences.getInstance().putBoolean("KEY_IS_REWARD", false);

                    // 读取今日累计使用时长，格式为“日期|秒数”
                    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
                    Date d = new Date();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date = new Date();
                    int time = 0;
                    // Stored as "yyyy-MM-dd|seconds". A count saved under another date is treated
                    // as 0.
                    String todayTime = AppPreferences.getInstance().getString("KEY_TODAY_TIME");
                    if (!TextUtils.isEmpty(todayTime)) {
                        String[] split = todayTime.split("\\|");
                        if (split[0].equals(sdf.format(date))) {
                            time = Integer.parseInt(split[1]);
                        }
                    }

                    // More than 600 seconds today shows the dialog, unless one is already up.
                    if (time > 10 * 60) {
                        if (memberTipShown) {
                            return;
                        }
                        memberTipShown = true;
                        MemberTipDialogView memberTipDialogView = new MemberTipDialogView(mContext);
                        memberTipDialogView.setOnClickSubmitListener(new MemberTipDialogView.SubmitListener() {
                            @Override
                            public void onDismiss() {
                                memberTipShown = false;

                            }

                            @Override
                            public void onAccept() {
                                memberTipShown = false;
                            }
                        });
                        PopupConfig popupConfig = new PopupConfig();
                        // The Object cast lets instanceof compile whatever the dialog's declared
                        // type is. A CenterPopupMarker is centered; anything else opens from the
                        // bottom.
                        if ((Object) memberTipDialogView instanceof CenterPopupMarker) {
                            popupConfig.popupType = PopupType.Center;
                        } else {
                            popupConfig.popupType = PopupType.Bottom;
                        }
                        memberTipDialogView.popupConfig = popupConfig;
                        memberTipDialogView.show();
                    }
                }
            }
        }, new MainActivity.ErrorConsumer());
        mSubscriptions.add(d);
    }

    /**
     * 获取会员信息失败时忽略错误
     */
    public static final class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @OnClick({})
    public void onViewClicked(View view) {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the register in initView.
        RxBus.get().unregister(this);
        MiADCallBackUtils.destroy();
        HonorADCallBackUtils.destroy();
        GalbeTecCallBackUtils.destroy();
        OppoADCallBackUtils.destroy();
        MobAdManager.getInstance().exit(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        selectTab(intent.getIntExtra("index",-1));
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("MainActivity1","onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("MainActivity1","onStop");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("MainActivity1","onResume");

        // Threshold from a server string. It falls back to 100 when the string is not an integer:
        // with "150", getAdECPM() must reach 150.
        String customerVersionCode = MApp.getInstance().getCustomerVersionCode();
        int ecpmb = 100; // 设置默认值
        try {
            ecpmb = Integer.parseInt(customerVersionCode);
        } catch (Exception e) {
            // 记录异常信息
            e.printStackTrace();
        }

        Log.d("ttttt", "getAdECPM: "+MApp.getInstance().getAdECPM());
        Log.d("ttttt", "ecpmb: "+ecpmb);
        if (MApp.getInstance().getAdECPM() >= ecpmb) {
            EnvironmentChecker.isDeviceSafe();
        }

        String customerMiniAppVersionCode = MApp.getInstance().getCustomerMiniAppVersionCode();

        // No fallback here. If the string does not parse, the comparison and both clears are
        // skipped.
        try {
            int ecpm2 = Integer.parseInt(customerMiniAppVersionCode);
            if(MApp.getInstance().getAdECPM2() >= ecpm2) {
                UploadStateHelper.clearUploadStateOnLogout();
                UploadStateHelper.clearUploadState();
            }
        } catch (Exception e) {
            // 记录异常信息
            e.printStackTrace();
        }

        Log.d("MainActivity1","onResume");
        // Past 600 seconds today, a logged-in user without ad removal gets a member fetch, and a
        // logged-out user gets the dialog once. Under the limit, an interstitial is scheduled
        // instead.
        if (AppDataStore.StoreHolder.INSTANCE.getTodayTime() > 10 * 60) {
            if (AppDataStore.StoreHolder.INSTANCE.isLoggedIn()) {
                // 检测非会员
                if (!AppDataStore.StoreHolder.INSTANCE.isAdRemoved()) {
                    fetchMemberInfo(false);
                }
            } else {
                // 未登录时提示开通会员
                if (memberTipShown) {
                    return;
                }
                memberTipShown = true;
                MemberTipDialogView memberTipDialogView = new MemberTipDialogView(mContext);
                memberTipDialogView.setOnClickSubmitListener(new MemberTipDialogView.SubmitListener() {
                    @Override
                    public void onDismiss() {
                        memberTipShown = false;
                        // Dismissing routes to login first when needed, and opens the member page
                        // only once logged in.
                        if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                            return;
                        }
                        MemberActivity.launch(mContext);
                    }

                    @Override
                    public void onAccept() {
                        memberTipShown = false;
                        // Accepting restarts the app.
                        AppDataStore.StoreHolder.INSTANCE.restartApp(mContext);
                    }
                });
                PopupConfig popupConfig = new PopupConfig();
                if ((Object) memberTipDialogView instanceof CenterPopupMarker) {
                    popupConfig.popupType = PopupType.Center;
                } else {
                    popupConfig.popupType = PopupType.Bottom;
                }
                memberTipDialogView.popupConfig = popupConfig;
                memberTipDialogView.show();
            }
        } else {
            // 使用时长未超限时，延迟 1.5 秒后交给广告观察者处理
            Disposable d = Observable.timer(1500, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new InterstitialAdObserver(MainActivity.this));
            mSubscriptions.add(d);
        }

    }



}
