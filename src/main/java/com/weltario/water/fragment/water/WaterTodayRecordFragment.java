/*
 * Shows today's drinking progress, the next reminder time and today's drink records, and sends
 * taps on three rows to dialogs or other screens. initData registers the fragment on RxBus and
 * builds the record list adapter over the records list. lazyLoad then runs once: it computes the
 * next reminder, fetches the drink summary and records when a stored user is found, prepares a
 * MediaPlayer and fetches today's task settings. The drink summary is kept both in dringWaterInfo
 * and on MApp, and the UPDATE_DRING_WATER_INFO event rereads it from MApp before redrawing.
 * onDestroy undoes the bus registration and frees the player.
 */
package com.weltario.water.fragment.water;

import com.hwangjr.rxbus.RxBus;
import android.Manifest;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;


import cn.valbefen.lib.fragment.BaseFragment;
import cn.valbefen.lib.utils.JsonUtils;
import cn.valbefen.lib.utils.TimeUtil;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.lxj.xpopup.enums.PopupType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.activity.water.DringWaterTipsSettingActivity;
import com.weltario.water.activity.water.ShareDringWaterActivity;
import com.weltario.water.adapter.water.TodayWaterRecordlItemRvAdapter;
import com.weltario.water.entity.UserInfo;
import com.weltario.water.entity.coin.TaskItem;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.entity.water.TodayWaterRecordInfo;
import com.weltario.water.entity.water.WaterTipsTimeInfo;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;
import com.weltario.water.widget.dialog.WaterDialogView;
import com.weltario.water.widget.dialog.WaterPermissionTipDialogView;
import com.weltario.water.widget.view.WaterProgress;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.helper.LoginMemberHelper;
import app.store.AppDataStore;
import app.store.AppPreferences;

import listener.PermissionTipSubmitListener;
import listener.TodayRecordSubmitListener;

import popup.PopupConfig;

import widget.ToastUtils;

/**
 * 水分 Fragment
 *
 */
public class WaterTodayRecordFragment extends BaseFragment {

    @BindView(R.id.srlView)
    public SmartRefreshLayout mSrlView;
    @BindView(R.id.pWater)
    public WaterProgress pWater;
    @BindView(R.id.tvTodayWater)
    public TextView tvTodayWater;
    @BindView(R.id.tvDays)
    public TextView tvDays;
    @BindView(R.id.tvTodayWaterTarget)
    public TextView tvTodayWaterTarget;
    @BindView(R.id.tvNextTips)
    public TextView tvNextTips;

    @BindView(R.id.rvRecord)
    public RecyclerView rvRecord;

    /**
     * Drink summary filled by lazyLoad's request or by the bus event; it is null until one of them
     * arrives, which refreshWaterInfo and the share tap both check.
     */
    public DringWaterInfo dringWaterInfo;
    public TodayWaterRecordlItemRvAdapter adapter;

    /**
     * Created at most once in lazyLoad, and released and cleared in onDestroy.
     */
    public MediaPlayer mediaPlayer;

    /**
     * This is the list handed to the adapter's constructor, so loadTodayRecords refills this same
     * instance instead of assigning a new one.
     */
    public final ArrayList<TodayWaterRecordInfo> records = new ArrayList<>();
    public final ArrayList<TodayWaterRecordInfo> recordsCopy = new ArrayList<>();

    public static final int DEFAULT_VALUE = 0;

    /**
     * First entry of today's task settings, or null when the response list is empty.
     */
    public TaskItem taskItem = null;

    @Override
    public int getChildViewLayoutRes() {
        return R.layout.fragment_water_today_record;
    }

    /**
     * The message text is ignored and the summary cached on MApp is reread, so whoever posts this
     * tag must have stored the new info there first.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("UPDATE_DRING_WATER_INFO")})
    public void updateDringInfo(String msg) {
        MApp app = MApp.getInstance();
        dringWaterInfo = app.getDringWaterInfo();
        refreshWaterInfo();
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("UPDATE_NEXT_DRING_WATER_TIPS")})
    public void updateNextTips(String msg) {
        refreshNextTips();
    }

    /**
     * Returns early while no summary has loaded. The progress bar's maximum is today's target and
     * its value is today's capacity, each turned into a float through its string form, so a target
     * of 2000 becomes 2000.0.
     */
    public void refreshWaterInfo(){
        if (dringWaterInfo == null) {
            return;
        }
        tvTodayWater.setText(String.valueOf(dringWaterInfo.todayCapacity));
        tvTodayWaterTarget.setText("/" + dringWaterInfo.todayTarget + "");
        tvDays.setText("您已经保持饮水" + dringWaterInfo.continueDringDays + "");
        pWater.setMaxValue(Float.parseFloat(String.valueOf(dringWaterInfo.todayTarget)));
        pWater.setValue(Float.parseFloat(String.valueOf(dringWaterInfo.todayCapacity)));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; without this registration the two @Subscribe
        // methods never receive events.
        RxBus.get().register(this);
        mRootView.setBackgroundResource(cn.valbefen.lib.R.color.transparent);
        // The null check keeps a repeat call from building a second layout manager and adapter.
        if (adapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rvRecord.setLayoutManager(linearLayoutManager);
            adapter = new TodayWaterRecordlItemRvAdapter(records);
            adapter.onItemCallBack = new RecordItemCallback();
            rvRecord.setAdapter(adapter);
        }
    }

    /**
     * Finds the soonest upcoming reminder among entries whose status is 1. A time still ahead
     * today counts for today, any other time counts for the same clock time tomorrow, and the
     * smallest timestamp wins. Example at 14:00 with enabled times 09:00 and 20:00: 09:00 has
     * passed and becomes tomorrow's 09:00, today's 20:00 is smaller and is shown as "20:00". A
     * time equal to now moves to tomorrow because the test is strictly less than.
     */
    public void refreshNextTips() {
        List<WaterTipsTimeInfo> list = AppDataStore.StoreHolder.INSTANCE.getWaterTipsList();
        Calendar calendar = Calendar.getInstance();
        long nowTimestamp = calendar.getTimeInMillis();
        // Zero marks "no candidate yet". It stays zero when the list is null or empty or has no
        // entry with status 1, and the label is then cleared.
        long nextTimestamp = 0;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                WaterTipsTimeInfo tipsTimeInfo = list.get(i);
                if (tipsTimeInfo.status == 1) {
                    String currentYMDTime = TimeUtil.getCurDate();
                    long timestamp = TimeUtil.getTimeByHourAndMinutes(currentYMDTime, tipsTimeInfo.time);
                    if (nowTimestamp < timestamp) {
                        //当前时间比这个时间早，说明这个时间还没走
                        if (nextTimestamp == 0 || nextTimestamp > timestamp) {
                            nextTimestamp = timestamp;
                        }
                    } else {
                        //这个时间是明天的时间
                        String tomorrow = TimeUtil.getAfterDate(currentYMDTime, 1);
                        long timestampTomorrow = TimeUtil.getTimeByHourAndMinutes(tomorrow, tipsTimeInfo.time);
                        if (nextTimestamp == 0 || nextTimestamp > timestampTomorrow) {
                            nextTimestamp = timestampTomorrow;
                        }
                    }
                }
            }
        }
        // Only hours and minutes are shown, so the label does not say whether the reminder falls
        // today or tomorrow.
        SimpleDateFormat s = new SimpleDateFormat("HH:mm");
        calendar.setTimeInMillis(nextTimestamp);
        tvNextTips.setText(nextTimestamp == 0 ? "" : s.format(calendar.getTime()));
    }

    @Override
    public void lazyLoad() {
        // isInit, isVisible and isLoad come from BaseFragment. Together these checks let the body
        // run once, after the view is set up and while the fragment is visible.
        if (!isInit || !isVisible) {
            return;
        }
        if (isLoad) {
            return;
        }
        if (isLoad) {
            return;
        }
        refreshNextTips();
        // A stored user info JSON is taken as the sign of a login. An empty string, or a parse
        // that yields null, skips both drink requests.
        String userInfoString = AppPreferences.getInstance().getString("KEY_USER_INFO");
        UserInfo userInfo = null;
        if(!TextUtils.isEmpty(userInfoString)){
            userInfo = (UserInfo) JsonUtils.gsonToBean(userInfoString, UserInfo.class);
        }
        if (userInfo != null) {
            //登录
            showLoadDialog();
            // On success the summary is stored both here and on MApp, so later
            // UPDATE_DRING_WATER_INFO events read the same value. On failure the error message is
            // toasted. In both cases the load dialog is hidden.
            mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getDrinkWaterInfo()
                    .subscribe(s -> {
                        MApp app = MApp.getInstance();
                        dringWaterInfo = s;
                        app.setDringWaterInfo(s);
                        refreshWaterInfo();
                        hideLoadDialog();
                    }, throwable -> {
                        ToastUtils.showToast(mContext, throwable.getMessage(), false);
                        hideLoadDialog();
                    }));
            //请求今日的饮水记录
            loadTodayRecords();
        }
        // Set whether or not a user was found, so a logged-out visit does not repeat the requests
        // on a later lazyLoad.
        isLoad = true;


        //初始化播放器
        try {
            // Only the first lazyLoad builds the player. Any exception while opening or preparing
            // the asset is printed, and the rest of lazyLoad still runs.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);//设置类型
                //获得音频的来源，即从assets目录读取注意资源文件需要存放在assets文件夹中，否则会找不到文件
                AssetManager am = mContext.getAssets();
                AssetFileDescriptor file = am.openFd("");
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());//进行播放源设置
                mediaPlayer.prepareAsync();//播放器进行异步准备，防止阻塞
                file.close();//资源释放
            }
        } catch (Exception e) {
            e.printStackTrace();//设置播放来源时若抛了异常则打印
        }
        // Today's task settings are fetched whether or not a user was found.
        showLoadDialog();
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getTodayTaskSettings()
                .subscribe(s-> {
                    taskItem = s.isEmpty() ? null : s.get(0);
                    hideLoadDialog();
                }, throwable -> {
                    hideLoadDialog();
                    ToastUtils.showToast(mContext, throwable.getMessage(), false);
                }));

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops RxBus from delivering the two tagged events to a destroyed fragment.
        RxBus.get().unregister(this);

        if (mediaPlayer != null) {
            // A player that never got its source is not playing, and stop() would throw there.
            if (mediaPlayer.isPlaying()) mediaPlayer.stop();
            // release frees the player's resources. The field is then nulled so no later code
            // reaches the released instance.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * One handler serves three rows and branches on the clicked view id. Target and share both
     * require login first, and share does nothing until the drink summary has loaded. Tips opens
     * the reminder settings only when calendar read and write permission are both granted;
     * otherwise it shows the permission tip dialog.
     */
    @OnClick({R.id.llTarget, R.id.llShare, R.id.llTips})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.llTarget) {
            if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                return;
            }
            // The centered record dialog passes its submit to TodayRecordSubmitListener, which is
            // given this fragment.
            WaterDialogView waterDialogView = new WaterDialogView(mContext);
            waterDialogView.setOnClickSubmitListener(new TodayRecordSubmitListener(this));
            PopupConfig config = new PopupConfig();
            config.popupType = PopupType.Center;
            waterDialogView.popupConfig = config;
            waterDialogView.show();
        } else if (id == R.id.llShare) {
            if (!LoginMemberHelper.checkLoginOrRedirect(mContext)) {
                return;
            }
            if (dringWaterInfo != null) {
                ShareDringWaterActivity.startActivity(mContext, dringWaterInfo);
            }
        } else if (id == R.id.llTips) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CALENDAR)
                    == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_CALENDAR)
                    == PackageManager.PERMISSION_GRANTED) {
                DringWaterTipsSettingActivity.startActivity(mContext);
            } else {
                WaterPermissionTipDialogView permissionDialogView = new WaterPermissionTipDialogView(mContext);
                permissionDialogView.setOnClickSubmitListener(new PermissionTipSubmitListener(this));
                PopupConfig config = new PopupConfig();
                config.popupType = PopupType.Center;
                permissionDialogView.popupConfig = config;
                permissionDialogView.show();
            }
        }
    }

    //加载今日记录
    public void loadTodayRecords() {
        // Replaces the list contents with the response and passes the same list to the adapter.
        // The success callback calls the adapter directly, so it relies on initData having created
        // it.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getTodayDrinkRecords()
                .subscribe(s -> {
                    records.clear();
                    records.addAll(s);
                    adapter.updateData(records);
                }, throwable -> {
                    ToastUtils.showToast(mContext, "", false);
                }));
    }
}
