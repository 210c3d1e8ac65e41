/*
 * Lets the user keep a list of daily drink-water reminder times and copies the enabled ones into
 * the device calendar. initData sets up a swipeable list backed by waterTipsTimeInfos, loaded from
 * AppDataStore, plus one TimePicker for adding times. Four actions each check that READ_CALENDAR
 * and WRITE_CALENDAR are both granted, and show an explanation dialog first when either is
 * missing: adding a time, switching one on or off, deleting one, and closing all. Each action
 * changes the shared list and then calls addTipsEvent. That method clears the drink events,
 * re-adds four days of events for every enabled time, saves the list, refreshes the adapter and
 * posts an RxBus event.
 */
package com.weltario.water.activity.water;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.addapp.pickers.picker.TimePicker;
import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.utils.TimeUtil;

import com.hwangjr.rxbus.RxBus;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.weltario.water.MApp;
import com.weltario.water.R;
import com.weltario.water.adapter.water.CommonItemChangeListener;
import com.weltario.water.adapter.water.WaterTipsListRvAdapter;
import app.store.AppDataStore;
import com.weltario.water.entity.water.WaterTipsTimeInfo;
import app.helper.CalendarHelper;
import app.helper.StatusBarUtil;
import com.weltario.water.widget.dialog.DoubleTipsDialogView;
import com.weltario.water.widget.dialog.WaterTipsMaxDialogView;
import com.weltario.water.widget.recy.GridItemDecoration;
import widget.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state is the reminder list, its adapter and one reusable TimePicker, all set up in
 * initData; every action handler below reads the waterTipsTimeInfos field at the moment it runs.
 */
public class DringWaterTipsSettingActivity extends BaseActivity {

    /**
     * Holds the simple name of the runtime class, so a subclass of this activity would report its
     * own name here.
     */
    protected final String activity_more_weather = this.getClass().getSimpleName();
    /**
     * Swipeable list of reminder times; initData gives it a swipe menu and a menu-click listener
     * before the adapter is attached.
     */
    @BindView(R.id.activity_dring_water_tips_setting_srvTips)
    SwipeRecyclerView mRecyclerView;

    /**
     * Created once in initData and refreshed through updateData after every change to the list.
     */
    private WaterTipsListRvAdapter waterTipsListRvAdapter;
    /**
     * Starts as an empty list so the adapter gets a non-null list at construction. initData later
     * points this field at the stored list, and the toggle callbacks reassign it again, so
     * handlers must read the field each time rather than hold an earlier reference.
     */
    private List<WaterTipsTimeInfo> waterTipsTimeInfos = new ArrayList<>();

    private static final String COMMON_DRING_TIPS_DES = "每日喝水提醒温馨提醒";
    private static final String COMMON_DRING_TIPS_TITLE = "喝水时间到啦，别忘了喝水哦~";

    /**
     * Built once in initData and shown again by the add button after calendar access is granted;
     * its pick listener validates the chosen time and appends it.
     */
    private TimePicker timePicker;

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_dring_water_tips_setting;
    }

    /**
     * Starts the screen with a plain explicit intent carrying no extras.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, DringWaterTipsSettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Order matters here: layout manager, toggle listener, swipe menu and menu listener are set
     * before setAdapter, and only then is stored data loaded and pushed through updateData.
     */
    @Override
    public void initData() {
        final LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);

        waterTipsListRvAdapter = new WaterTipsListRvAdapter(mContext, waterTipsTimeInfos);
        // Switch changes arrive here with the row's entry and the new checked state; the position
        // argument is not used, because updateDailyDringStatus finds the stored entry by its time
        // string.
        waterTipsListRvAdapter.setCommonItemClickListener(new CommonItemChangeListener<WaterTipsTimeInfo>() {
            @Override
            public void onItemChange(WaterTipsTimeInfo waterTipsTimeInfo, int pos,boolean isCheck) {
                // If the toggle arrives while RecyclerView is in a layout pass, the update is
                // posted to run after it, because the update ends in an adapter refresh that
                // RecyclerView does not accept mid-layout.
                if (mRecyclerView.isComputingLayout()) {
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            updateDailyDringStatus(waterTipsTimeInfo,isCheck);
                        }
                    });
                } else {
                    updateDailyDringStatus(waterTipsTimeInfo,isCheck);
                }
            }

        });

        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu _leftMenu, SwipeMenu rightMenu, final int position) {
                // Only rows after the first get a delete item, so the first time in the list can
                // never be swiped away; with three rows, delete is offered on positions 1 and 2
                // only.
                if (position > 0) {
                    SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                    deleteItem.setBackgroundColor(getResources().getColor(R.color.FF0000));
                    deleteItem.setTextColor(getResources().getColor(R.color.white));
                    deleteItem.setText("删除");
                    deleteItem.setTextSize(14);
                    // The button is 70dp wide, converted to pixels, and fills the row height.
                    deleteItem.setWidth(DensityUtil.dp2px(70));
                    deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                    rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧。
                }
            }
        };
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);

        // 菜单点击监听。
        OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
            // Deleting a row needs calendar access because addTipsEvent rewrites the calendar
            // events after the removal. The menu is closed first so the row is back in place
            // before any dialog appears.
            @Override
            public void onItemClick(final SwipeMenuBridge menuBridge, final int position) {
                // 先关闭菜单
                menuBridge.closeMenu();

                // 日历读写权限未全部开启的情况
                int selfPermission = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.READ_CALENDAR);
                int selfPermissionw = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.WRITE_CALENDAR);
                // hasPermission becomes true when either calendar permission is missing, so the
                // true branch is the one that explains the request before asking.
                boolean hasPermission = false;
                if (selfPermission != PackageManager.PERMISSION_GRANTED || selfPermissionw != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                }
                if (hasPermission) {
                    //删除日历事件的权限说明弹窗
                    final DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "删除提醒功能将需要授权获取日历读写权限，确定授权使用？", false);
                    doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                        @Override
                        public void onClickSubmit() {
                            // RxPermissions emits one Boolean for the pair, true only when both
                            // calendar permissions end up granted.
                            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                            rxPermissions.setLogging(true);
                            rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    //动态申请权限
                                    if (granted) {
                                        //权限成功
                                        doubleTipsDialogView.dismiss();
                                        // Same deferral as for toggles: if a layout pass is
                                        // running, the removal and rebuild are posted so the list
                                        // is not changed mid-layout.
                                        if (mRecyclerView.isComputingLayout()) {
                                            // RecyclerView 正在布局时，延后执行删除
                                            mRecyclerView.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    menuBridge.getDirection();
                                                    menuBridge.getPosition();
                                                    //删除
                                                    waterTipsTimeInfos.remove(position);

                                                    //更新提醒事件与数据
                                                    addTipsEvent();
                                                }
                                            });
                                        } else {
                                            // position is the adapter index captured when the menu
                                            // item was clicked. Removing it shifts later rows up
                                            // by one, and addTipsEvent then saves and redisplays
                                            // the shorter list. Example: removing index 2 from
                                            // five times leaves four, and the old index 3 becomes
                                            // index 2.
                                            menuBridge.getDirection();
                                            menuBridge.getPosition();
                                            //删除
                                            waterTipsTimeInfos.remove(position);

                                            //更新提醒事件与数据
                                            addTipsEvent();
                                        }
                                    } else {
                                        // On denial nothing is removed and the explanation dialog
                                        // stays open, because it is dismissed only on the granted
                                        // path.
                                        ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                                    }
                                }
                            });

                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    // The explanation dialog is shown through XPopup; its cancel handler is empty,
                    // so cancelling leaves the list unchanged.
                    new XPopup.Builder(mContext)
                            .asCustom(doubleTipsDialogView)
                            .show();
                } else {
                    //删除日历事件
                    RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                    rxPermissions.setLogging(true);
                    // This branch runs when both permissions are already granted; the request then
                    // completes without prompting, so the removal goes ahead at once.
                    rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            //动态申请权限
                            if (granted) {
                                //权限成功
                                if (mRecyclerView.isComputingLayout()) {
                                    // RecyclerView 正在布局时，延后执行删除
                                    mRecyclerView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            menuBridge.getDirection();
                                            menuBridge.getPosition();
                                            //删除
                                            waterTipsTimeInfos.remove(position);

                                            //更新日历提醒事件与数据
                                            addTipsEvent();
                                        }
                                    });
                                } else {
                                    menuBridge.getDirection();
                                    menuBridge.getPosition();
                                    //删除
                                    waterTipsTimeInfos.remove(position);

                                    //更新日历提醒事件与数据
                                    addTipsEvent();

                                }
                            } else {
                                ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                            }
                        }
                    });
                }

            }
        };
        // 设置菜单点击监听。
        mRecyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        // Draws the divider drawable between rows.
        final GridItemDecoration decoration = new GridItemDecoration(mContext);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_weather_city_divier_line));
        mRecyclerView.addItemDecoration(decoration);

        // The adapter is attached while it still holds the empty startup list; the stored data
        // arrives just below.
        mRecyclerView.setAdapter(waterTipsListRvAdapter);

        //查询本地数据
        waterTipsTimeInfos = AppDataStore.StoreHolder.INSTANCE.getWaterTipsList();
        // Points the field at the stored list and hands it to the adapter. From here on,
        // additions, removals and status changes act on this list.
        waterTipsListRvAdapter.updateData(waterTipsTimeInfos);

        //创建时间选择器
        timePicker = new TimePicker(this);
        // Picker setup: title, green highlight colors, a ":" label after the hour, and a fixed
        // 300dp width.
        timePicker.setTitleText("添加提醒");
        timePicker.setTitleTextSize(20);
        timePicker.setSubmitTextColor(mContext.getResources().getColor(R.color.A1E510));
        timePicker.setSelectedTextColor(mContext.getResources().getColor(R.color.A1E510));
        timePicker.setLabel(":", "");
        timePicker.setWidth(DensityUtil.dp2px(300));
        timePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
            @Override
            public void onTimePicked(String hour, String minute) {
                // At most eight reminder times are kept. With eight already listed, a ninth pick
                // opens the limit dialog and adds nothing.
                if (waterTipsTimeInfos.size() >= 8) {
                    WaterTipsMaxDialogView waterTipsMaxDialogView = new WaterTipsMaxDialogView(mContext);
                    new XPopup.Builder(mContext)
                            .asCustom(waterTipsMaxDialogView)
                            .show();
                } else {
                    // Builds the key from the picker strings joined by ":". For example, "07" and
                    // "30" give "07:30", and the stored id becomes "com.weltario.water_07:30".
                    String hm = (new StringBuffer()).append(hour).append(":").append(minute).toString();
                    // isAdd marks a duplicate. Every entry is compared by exact string, so with
                    // "07:30" listed, picking 07 and 30 shows the duplicate toast and leaves the
                    // list as it was.
                    boolean isAdd = false;
                    for (int i = 0; i < waterTipsTimeInfos.size(); i++) {
                        WaterTipsTimeInfo waterTipsTimeInfo = waterTipsTimeInfos.get(i);
                        if (waterTipsTimeInfo.time.equals(hm)) {
                            isAdd = true;
                        }
                    }
                    if (!isAdd) {
                        //添加日历提醒事件
                        WaterTipsTimeInfo waterTipsTimeInfo = new WaterTipsTimeInfo(hm, 2, (new StringBuffer()).append("com.weltario.water").append("_").append(hm).toString());
                        waterTipsTimeInfos.add(waterTipsTimeInfo);
                        // Appends before the rebuild so that addTipsEvent saves the new entry
                        // along with the rest.
                        addTipsEvent();
                    } else {
                        ToastUtils.showToast(mContext, "时间不能重复", false);
                    }
                }
            }
        });
    }

    /**
     * Applies a switch change. Once access is granted, it reloads the stored list and sets status
     * 1 (checked) or 0 (unchecked) on every entry whose time matches. It then rebuilds the events
     * and saves through addTipsEvent. The same dialog-or-direct split is used here as in the other
     * handlers.
     */
    private void updateDailyDringStatus(final WaterTipsTimeInfo waterTipsTimeInfo,final boolean isCheck) {
        // 日历读写权限未全部开启的情况
        int selfPermission = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.READ_CALENDAR);
        int selfPermissionw = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.WRITE_CALENDAR);
        boolean hasPermission = false;
        if (selfPermission != PackageManager.PERMISSION_GRANTED || selfPermissionw != PackageManager.PERMISSION_GRANTED) {
            hasPermission = true;
        }
        if (hasPermission) {
            //权限说明弹窗
            final DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "该功能将需要授权获取日历读写权限,用于新增日历事件，确定授权使用？", false);
            doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                @Override
                public void onClickSubmit() {
                    RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            //动态申请权限
                            if (granted) {
                                //权限成功
                                doubleTipsDialogView.dismiss();
                                //重新读取本地数据并更新状态
                                waterTipsTimeInfos.clear();
                                // The list is cleared and the adapter refreshed before the reload,
                                // so the display is briefly empty until addTipsEvent hands it the
                                // reloaded list.
                                waterTipsListRvAdapter.updateData(waterTipsTimeInfos);

                                // The change is applied to the stored copy rather than to the row
                                // object passed in. For example, switching "12:00" on sets status
                                // 1 on the stored "12:00" entry, and all other entries keep their
                                // saved status.
                                waterTipsTimeInfos = AppDataStore.StoreHolder.INSTANCE.getWaterTipsList();

                                for(int i=0;i<waterTipsTimeInfos.size();i++){
                                    WaterTipsTimeInfo waterTipsTimeInfo_sub = waterTipsTimeInfos.get(i);
                                    if(waterTipsTimeInfo.time.equals(waterTipsTimeInfo_sub.time)){
                                        // Status values written here are only 1 or 0; set(i, ...)
                                        // puts the same object back at its index, so the list size
                                        // never changes.
                                        waterTipsTimeInfo_sub.status = isCheck?1:0;
                                        waterTipsTimeInfos.set(i,waterTipsTimeInfo_sub);
                                    }
                                }
                                //更新日历提醒事件与数据
                                addTipsEvent();
                            } else {
                                // Denial leaves the stored list and calendar untouched, while the
                                // switch in the row keeps whatever state the user gave it.
                                ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                            }
                        }
                    });
                }

                @Override
                public void onClickCancel() {

                }
            });
            new XPopup.Builder(mContext)
                    .asCustom(doubleTipsDialogView)
                    .show();
        }else{
            //申请日历权限后更新状态
            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
            rxPermissions.setLogging(true);
            // Both permissions are already granted here, so the request returns without a prompt
            // and the reload-and-update runs directly.
            rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) throws Exception {
                    //动态申请权限
                    if (granted) {
                        //权限成功
                        waterTipsTimeInfos.clear();
                        waterTipsListRvAdapter.updateData(waterTipsTimeInfos);

                        // Same reload as in the dialog branch: the change is applied to stored
                        // data, matched on the time string.
                        waterTipsTimeInfos = AppDataStore.StoreHolder.INSTANCE.getWaterTipsList();
                        for(int i=0;i<waterTipsTimeInfos.size();i++){
                            WaterTipsTimeInfo waterTipsTimeInfo_sub = waterTipsTimeInfos.get(i);
                            if(waterTipsTimeInfo.time.equals(waterTipsTimeInfo_sub.time)){
                                waterTipsTimeInfo_sub.status = isCheck?1:0;
                                waterTipsTimeInfos.set(i,waterTipsTimeInfo_sub);
                            }
                        }
                        //更新日历提醒事件与数据
                        addTipsEvent();
                    } else {
                        ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                    }
                }
            });
        }
    }

    /**
     * 更新日历事件
     */
    private void addTipsEvent() {
        // Shared finishing step for every change. Existing drink events are removed before the add
        // loop, so events for times now disabled or deleted are not kept alongside the new ones.
        // After that the list is saved and shown again.
        showLoadDialog();

        //新增日历事件前，删除原有事件
        CalendarHelper.deleteDrinkEvents(mContext);

        //添加日历事件
        if (waterTipsTimeInfos != null && waterTipsTimeInfos.size() > 0) {
            int day = 0;
            for (int i = 0; i < waterTipsTimeInfos.size(); i++) {
                WaterTipsTimeInfo waterTipsTimeInfo = waterTipsTimeInfos.get(i);

                // Only entries with status 1 produce events, and only on API 24 (Android N) or
                // later; on older versions the list is still saved but no events are added.
                // Example: 08:00 with status 1 and 12:00 with status 0 produce four events, all at
                // 08:00.
                if (waterTipsTimeInfo.status == 1 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //连续设置4天的日历喝水提醒
                    String date = TimeUtil.getCurDate();
                    // Each enabled time gets four events: today and the next three days at the
                    // same hour:minute. For example, three enabled times add 12 events.
                    CalendarHelper.addDrinkReminderEvent(mContext, TimeUtil.getTimeByHourAndMinutes(date, waterTipsTimeInfo.time));
                    // Each later date is counted from today's date, one, two and three days ahead.
                    String afterDate = TimeUtil.getAfterDate(date, 1);
                    CalendarHelper.addDrinkReminderEvent(mContext, TimeUtil.getTimeByHourAndMinutes(afterDate, waterTipsTimeInfo.time));
                    afterDate = TimeUtil.getAfterDate(date, 2);
                    CalendarHelper.addDrinkReminderEvent(mContext, TimeUtil.getTimeByHourAndMinutes(afterDate, waterTipsTimeInfo.time));
                    afterDate = TimeUtil.getAfterDate(date, 3);
                    CalendarHelper.addDrinkReminderEvent(mContext, TimeUtil.getTimeByHourAndMinutes(afterDate, waterTipsTimeInfo.time));
                }
            }
        }
        //更新本地数据
        AppDataStore.StoreHolder.INSTANCE.saveWaterTipsList(waterTipsTimeInfos);
        // Saving runs even when the list is empty, so deleting the last time stores an empty list.
        waterTipsListRvAdapter.updateData(waterTipsTimeInfos);

        // After the loader closes, an RxBus event on the tag "UPDATE_NEXT_DRING_WATER_TIPS" with
        // an empty payload tells subscribers to work out the next reminder time.
        hideLoadDialog();

        //更新下次喝水时间
        RxBus.get().post("UPDATE_NEXT_DRING_WATER_TIPS", "");
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // Makes the status bar translucent before the content is used.
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    /**
     * Handles the back button, the add button and the close-all button; add and close-all each
     * need calendar access before they act.
     */
    @OnClick({R.id.back, R.id.add_tip, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Adding needs calendar access too; the picker only opens after both permissions are
            // granted, and the eight-entry limit and duplicate check run later, in the pick
            // listener.
            case R.id.add_tip:
                // 日历读写权限未全部开启的情况
                int selfPermission = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.READ_CALENDAR);
                int selfPermissionw = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.WRITE_CALENDAR);
                boolean hasPermission = false;
                if (selfPermission != PackageManager.PERMISSION_GRANTED || selfPermissionw != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                }
                if (hasPermission) {
                    //权限说明弹窗
                    final DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "添加提醒功能将需要授权获取日历读写权限，用于新增日历事件，确定授权使用？", false);
                    doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                        @Override
                        public void onClickSubmit() {
                            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                            rxPermissions.setLogging(true);
                            rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    //动态申请权限
                                    if (granted) {
                                        //权限成功
                                        doubleTipsDialogView.dismiss();
                                        // The explanation dialog is dismissed only when access is
                                        // granted, so after a denial it stays open next to the
                                        // toast.
                                        timePicker.show();
                                    } else {
                                        ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    new XPopup.Builder(mContext)
                            .asCustom(doubleTipsDialogView)
                            .show();
                } else {
                    //申请日历权限后选择提醒时间
                    RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                    rxPermissions.setLogging(true);
                    rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            //动态申请权限
                            if (granted) {
                                //权限成功
                                timePicker.show();
                            } else {
                                ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                            }
                        }
                    });
                }
                break;
            // Close-all asks for calendar access, then asks a second time whether to turn every
            // reminder off, and only then changes the list.
            case R.id.tv_confirm:
                // 日历读写权限未全部开启的情况
                int selfPermission1 = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.READ_CALENDAR);
                int selfPermissionw1 = ActivityCompat.checkSelfPermission(MApp.getInstance().getApplicationContext(), Manifest.permission.WRITE_CALENDAR);
                boolean hasPermission1 = false;
                if (selfPermission1 != PackageManager.PERMISSION_GRANTED || selfPermissionw1 != PackageManager.PERMISSION_GRANTED) {
                    hasPermission1 = true;
                }
                if (hasPermission1) {
                    //权限说明弹窗
                    final DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "关闭提醒功能将需要授权获取日历读写权限，确定授权使用？", false);
                    doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                        @Override
                        public void onClickSubmit() {
                            RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                            rxPermissions.setLogging(true);
                            rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean granted) throws Exception {
                                    //动态申请权限
                                    if (granted) {
                                        //权限成功
                                        doubleTipsDialogView.dismiss();
                                        // A new confirmation dialog; this local shadows the outer
                                        // dialog's name inside the callback and refers only to the
                                        // confirmation.
                                        final DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "您确定要关闭所有提醒？");
                                        doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                                            @Override
                                            public void onClickSubmit() {
                                                // An empty or null list does nothing, not even the
                                                // loader. Otherwise every status is set to 0, so
                                                // addTipsEvent removes the drink events and adds
                                                // none; three enabled times lose all twelve of their
                                                // events.
                                                if (waterTipsTimeInfos != null && waterTipsTimeInfos.size() > 0) {
                                                    showLoadDialog();
                                                    for (int i = 0; i < waterTipsTimeInfos.size(); i++) {
                                                        WaterTipsTimeInfo waterTipsTimeInfo = waterTipsTimeInfos.get(i);
                                                        waterTipsTimeInfo.status = 0;
                                                        waterTipsTimeInfos.set(i, waterTipsTimeInfo);
                                                    }
                                                    addTipsEvent();
                                                    //更新本地数据
                                                    AppDataStore.StoreHolder.INSTANCE.saveWaterTipsList(waterTipsTimeInfos);
                                                    waterTipsListRvAdapter.updateData(waterTipsTimeInfos);
                                                    hideLoadDialog();

                                                    //更新下次喝水时间
                                                    RxBus.get().post("UPDATE_NEXT_DRING_WATER_TIPS", "");
                                                }
                                            }

                                            @Override
                                            public void onClickCancel() {

                                            }
                                        });
                                        // The confirmation is shown through XPopup; cancelling it
                                        // leaves every status unchanged.
                                        new XPopup.Builder(mContext)
                                                .asCustom(doubleTipsDialogView)
                                                .show();
                                    } else {
                                        ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onClickCancel() {

                        }
                    });
                    new XPopup.Builder(mContext)
                            .asCustom(doubleTipsDialogView)
                            .show();
                } else {
                    //申请日历权限后关闭所有提醒
                    RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
                    rxPermissions.setLogging(true);
                    // Both permissions are already granted on this path, so the confirmation
                    // dialog appears straight after the request completes.
                    rxPermissions.request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            //动态申请权限
                            if (granted) {
                                //权限成功
                                final DoubleTipsDialogView doubleTipsDialogView = new DoubleTipsDialogView(mContext, "您确定要关闭所有提醒？");
                                doubleTipsDialogView.setOnClickSubmitListener(new DoubleTipsDialogView.SubmitListener() {
                                    @Override
                                    public void onClickSubmit() {
                                        // Same close-all steps as in the explanation branch: all
                                        // statuses become 0, then the calendar is rebuilt, the
                                        // list saved and subscribers told.
                                        if (waterTipsTimeInfos != null && waterTipsTimeInfos.size() > 0) {
                                            showLoadDialog();
                                            for (int i = 0; i < waterTipsTimeInfos.size(); i++) {
                                                WaterTipsTimeInfo waterTipsTimeInfo = waterTipsTimeInfos.get(i);
                                                waterTipsTimeInfo.status = 0;
                                                waterTipsTimeInfos.set(i, waterTipsTimeInfo);
                                            }
                                            addTipsEvent();
                                            //更新本地数据
                                            AppDataStore.StoreHolder.INSTANCE.saveWaterTipsList(waterTipsTimeInfos);
                                            waterTipsListRvAdapter.updateData(waterTipsTimeInfos);
                                            hideLoadDialog();

                                            //更新下次喝水时间
                                            RxBus.get().post("UPDATE_NEXT_DRING_WATER_TIPS", "");
                                        }
                                    }

                                    @Override
                                    public void onClickCancel() {

                                    }
                                });
                                new XPopup.Builder(mContext)
                                        .asCustom(doubleTipsDialogView)
                                        .show();
                            } else {
                                ToastUtils.showToast(mContext, "需要先开启日历权限授权哦~", false);
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * This and the lifecycle overrides below only call the superclass; none of them saves or
     * releases any state of this screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
