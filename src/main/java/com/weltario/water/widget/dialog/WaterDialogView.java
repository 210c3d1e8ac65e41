/*
 * Shows a wheel of millilitre values from 0 to 2000 in steps of 10, with four radio buttons acting
 * as shortcuts to 100, 200, 300 and 400. Wheel and radio group are kept in step both ways: a check
 * on a button moves the wheel and sets selectedValue, and scrolling the wheel checks the matching
 * button or clears the group. When the view with id 2131297263 is clicked, the value is uploaded
 * through the fragment held by the listener. If both calendar permissions are granted, the stored
 * reminder times are also rewritten as calendar events for today and the next three days. Back
 * press, outside touch and auto-dismiss are switched off.
 */
package com.weltario.water.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valbefen.lib.R;
import cn.valbefen.lib.fragment.BaseFragment;
import cn.valbefen.lib.utils.TimeUtil;

import com.weltario.water.entity.water.WaterTipsTimeInfo;
import com.weltario.water.fragment.water.WaterTodayRecordFragment;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import app.helper.CalendarHelper;
import app.store.AppDataStore;

import picker.WheelValuePicker;

import picker.callback.IndexedStringCallback;

import java.util.ArrayList;
import java.util.List;

import record.SubscribeErrorAction;
import record.SubscribeSuccessAction;
import listener.TodayRecordSubmitListener;

import popup.CenterPopupMarker;

public class WaterDialogView extends CenterPopupMarker implements View.OnClickListener {

    public final Context context;
    /**
     * Decimal strings where index n holds n × 10; these must be filled before getDringMLPicker
     * runs.
     */
    public ArrayList items = new ArrayList<>();

    @BindView(2131297265)
    public FrameLayout flWheel;
    @BindView(2131297259)
    public RadioButton rb100;
    @BindView(2131297260)
    public RadioButton rb200;
    @BindView(2131297261)
    public RadioButton rb300;
    @BindView(2131297262)
    public RadioButton rb400;
    @BindView(2131297269)
    public RadioGroup mRadioGroup;

    /**
     * Matches the wheel's initial index 10 and the shortcut to 100, so confirming without any
     * change submits 100.
     */
    public String selectedValue = "100";

    public WaterDialogView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public WheelValuePicker<String> wheelPicker;
    /**
     * The context must be an Activity for the cast below, and items must already be filled, since
     * the wheel is built from them.
     */
    public View getDringMLPicker() {
        wheelPicker = new WheelValuePicker<>((Activity) context, items);
        wheelPicker.loopEnabled = false;
        wheelPicker.applyLoopEnabled();
        wheelPicker.setTextColor(ContextCompat.getColor(context, R.color.colorBlack));
        wheelPicker.textSize = 25;
        wheelPicker.label = "ml";
        wheelPicker.applyTextStyle();
        wheelPicker.lineVisible = true;
        wheelPicker.applyLineVisible();
        wheelPicker.weightEnabled = true;
        wheelPicker.setSelectedIndex(10);
        wheelPicker.highlightColor = ContextCompat.getColor(context, R.color.colorBlack);
        wheelPicker.dividerColor = Color.parseColor("#666666");

        wheelPicker.onWheelListener = new IndexedStringCallback() {
            @Override
            public void onIndexedString(int index, String item) {
                // The wheel index and the value differ by a factor of 10, so each shortcut button
                // matches an index exactly ten times smaller than its value.
                Log.i("dddd", "onWheeledindex:" + index + "item " + item);
                selectedValue = item;
                // Only indices 10, 20, 30 and 40 (values 100 to 400) check a button; any other
                // value, such as index 15 (150), clears the group so no shortcut looks selected.
                if(index == 10) {
                    mRadioGroup.check(2131297259);
                } else if(index == 20) {
                    mRadioGroup.check(2131297260);
                } else if(index == 30) {
                    mRadioGroup.check(2131297261);
                } else if(index == 40) {
                    mRadioGroup.check(2131297262);
                } else {
                    mRadioGroup.clearCheck();
                }
            }
        };
        wheelPicker.onItemPickListener = new WaterDialogWheelListener();
        return wheelPicker.getContentView();
    }

    /**
     * This interface declares no methods; onClick casts the listener to TodayRecordSubmitListener,
     * so any other implementation throws ClassCastException on confirm.
     */
    public interface OnSubmitListener {
    }

    @Override
    public void onCreate() {
        popupConfig.autoDismiss = false;
        popupConfig.dismissOnBackPressed = false;
        popupConfig.dismissOnTouchOutside = false;

        // Binding must come first, because it assigns the radio buttons and the group that the
        // next lines use.
        ButterKnife.bind(this);

        rb100.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                // Listeners are attached before the wheel is created at the end of onCreate, so
                // the null check skips any check event fired before then; unchecking is ignored
                // too.
                if(wheelPicker != null && isChecked) {
                    selectedValue = "100";
                    // Index 20 × 10 gives 200, which keeps the wheel position equal to the value
                    // stored just above.
                    wheelPicker.setSelectedIndex(10);
                    wheelPicker.setItems(items);
                }
            }
        });

        rb200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if(wheelPicker != null && isChecked) {
                    selectedValue = "200";
                    wheelPicker.setSelectedIndex(20);
                    wheelPicker.setItems(items);
                }
            }
        });

        rb300.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if(wheelPicker != null && isChecked) {
                    selectedValue = "300";
                    wheelPicker.setSelectedIndex(30);
                    wheelPicker.setItems(items);
                }
            }
        });

        rb400.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
                if(wheelPicker != null && isChecked) {
                    selectedValue = "400";
                    wheelPicker.setSelectedIndex(40);
                    wheelPicker.setItems(items);
                }
            }
        });

        // Counting 0 to 2000 by 10 gives 201 entries; index 40, for example, holds "400".
        items.clear();
        for(int i=0;i<=2000;i=i+10) {
            items.add(String.valueOf(i));
        }

        flWheel.addView(getDringMLPicker());
    }

    public OnSubmitListener submitListener;

    @OnClick({2131297263, 2131297266})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131297263:
                dismiss();
                if(submitListener != null) {
                    // The listener's fragment supplies the loading dialog, the subscription list
                    // and the context used for permission checks and calendar writes.
                    TodayRecordSubmitListener mSubmitListener = (TodayRecordSubmitListener) submitListener;
                    String selectedItem = selectedValue;

                    WaterTodayRecordFragment mFragment = mSubmitListener.fragment;
                    Long mWaterValue = Long.parseLong(selectedItem);
                    // 同步数据
                    int def = WaterTodayRecordFragment.DEFAULT_VALUE;
                    mFragment.showLoadDialog();
                    // Adding the subscription to the fragment's mSubscriptions ties the upload to
                    // that fragment; success and error are each handled by an action built on the
                    // fragment.
                    mFragment.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().uploadDrinkRecord(mWaterValue)
                            .subscribe(new SubscribeSuccessAction(mFragment), new SubscribeErrorAction(mFragment)));


                    // A result of 0 is PackageManager.PERMISSION_GRANTED, and calendar events are
                    // written only when both reading and writing are granted.
                    boolean permissionCALR = ContextCompat.checkSelfPermission(mSubmitListener.fragment.mContext, Manifest.permission.READ_CALENDAR) == 0;
                    boolean permissionCALW  = ContextCompat.checkSelfPermission(mSubmitListener.fragment.mContext, Manifest.permission.WRITE_CALENDAR) == 0;
                    // This branch does not check the upload result, so calendar events are
                    // rewritten whether the upload succeeds or fails.
                    if(permissionCALR && permissionCALW) {
                        // 添加写入系统日历功能
                        BaseFragment mBaseFragment = mSubmitListener.fragment;
                        List<WaterTipsTimeInfo> dataList = AppDataStore.StoreHolder.INSTANCE.getWaterTipsList();
                        // With a null or empty list the old drink events are kept, since deletion
                        // happens only inside this branch.
                        if(dataList != null && dataList.size() > 0) {
                            // 先删除已有的
                            CalendarHelper.deleteDrinkEvents(mBaseFragment.mContext);
                            for (int i=0;i<dataList.size();i++) {
                                WaterTipsTimeInfo mTipsTimeInfo = dataList.get(i);
                                // Only entries with status 1 produce events; for example, three
                                // such entries give 3 × 4 = 12 new events.
                                if(mTipsTimeInfo.status == 1) {
                                    // 添加四天的日程
                                    String mCurDate = TimeUtil.getCurDate();
                                    // 今天
                                    CalendarHelper.addDrinkReminderEvent(mBaseFragment.mContext, TimeUtil.getTimeByHourAndMinutes(mCurDate, mTipsTimeInfo.time));
                                    // 明天
                                    String mDayStr = TimeUtil.getAfterDate(mCurDate, 1);
                                    // Every day is built from mCurDate with an offset, so each
                                    // later day is counted from today and not from the previous
                                    // day.
                                    CalendarHelper.addDrinkReminderEvent(mBaseFragment.mContext, TimeUtil.getTimeByHourAndMinutes(mDayStr, mTipsTimeInfo.time));
                                    // 后天
                                    mDayStr = TimeUtil.getAfterDate(mCurDate, 2);
                                    CalendarHelper.addDrinkReminderEvent(mBaseFragment.mContext, TimeUtil.getTimeByHourAndMinutes(mDayStr, mTipsTimeInfo.time));
                                    // 大后天
                                    mDayStr = TimeUtil.getAfterDate(mCurDate, 3);
                                    CalendarHelper.addDrinkReminderEvent(mBaseFragment.mContext, TimeUtil.getTimeByHourAndMinutes(mDayStr, mTipsTimeInfo.time));
                                }
                            }
                        }
                    }

                }
                break;
            // This id only closes the dialog, with no upload or calendar change.
            case 2131297266:
                dismiss();
                break;
        }
    }

    /**
     * Expects a TodayRecordSubmitListener, because onClick casts to that type.
     */
    public void setOnClickSubmitListener(OnSubmitListener listener) {
        this.submitListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131493053;
    }
}
