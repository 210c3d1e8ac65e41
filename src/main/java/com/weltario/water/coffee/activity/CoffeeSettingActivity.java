/*
 * Edits the single stored coffee setting. initView loads or creates the setting row and copies it
 * into the form through bind. Reset fills the form with defaults without saving. Save parses the
 * three number fields and rejects anything that is non-numeric or not positive. It then copies in
 * the chosen sleep time, stamps updateTime, writes the row and closes the screen. The sleepTime
 * field is shared by bind, the time picker and save, and it is the only source for the stored
 * sleep time.
 */
package com.weltario.water.coffee.activity;

import navigation.ActivityNavigator;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.helper.StatusBarUtil;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeSetting;

import java.util.Locale;

/**
 * 咖啡设置页：单例 CoffeeSetting，含 dailyLimit/sleepLimit/halfLifeHours/sleepTime。
 */
public class CoffeeSettingActivity extends BaseActivity {

    private CoffeeDatabase db;
    /**
     * The sleep time currently chosen on screen, in HH:mm form. It starts as "22:00" until bind or
     * the picker replaces it.
     */
    private String sleepTime = "22:00";

    @BindView(R.id.setting_iv_back)    public ImageView ivBack;
    @BindView(R.id.tv_reset)   public TextView tvReset;
    @BindView(R.id.tv_save)    public TextView tvSave;
    @BindView(R.id.et_limit)   public EditText etLimit;
    @BindView(R.id.et_sleep_limit) public EditText etSleepLimit;
    @BindView(R.id.et_half)    public EditText etHalf;
    @BindView(R.id.tv_sleep_time) public TextView tvSleepTime;

    public static void startActivity(Context context) {
        ActivityNavigator.launch(context, CoffeeSettingActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.coffee_setting_activity;
    }

    @Override
    public void initData() {
        ensureDb();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        CoffeeSetting s = db.getOrCreateSetting();
        bind(s);
    }

    @OnClick({R.id.setting_iv_back, R.id.tv_save, R.id.tv_reset, R.id.tv_sleep_time})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_sleep_time) {
            pickSleepTime();
        } else if (id == R.id.tv_reset) {
            // Only the form is reset. Nothing is written until save runs, which the toast asks the
            // user to do.
            bind(CoffeeSetting.defaults());
            Toast.makeText(mContext, "已恢复默认值，请点击保存", Toast.LENGTH_SHORT).show();
        } else {
            // save
            CoffeeSetting s = db.getOrCreateSetting();
            try {
                // Empty or non-numeric text throws NumberFormatException, which the catch below
                // turns into the same "invalid value" toast.
                s.dailyLimit = Integer.parseInt(etLimit.getText().toString().trim());
                s.sleepLimit = Integer.parseInt(etSleepLimit.getText().toString().trim());
                s.halfLifeHours = Double.parseDouble(etHalf.getText().toString().trim());
                // Zero and negative values are rejected. The row already holds the parsed values
                // at this point, but it is not written when this returns.
                if (s.dailyLimit <= 0 || s.sleepLimit <= 0 || s.halfLifeHours <= 0) {
                    Toast.makeText(mContext, "请输入有效数值", Toast.LENGTH_SHORT).show();
                    return;
                }
            } catch (Exception e) {
                Toast.makeText(mContext, "请输入有效数值", Toast.LENGTH_SHORT).show();
                return;
            }
            // Uses the picker's value kept in sleepTime, not the label text, which carries an
            // added arrow.
            s.sleepTime = sleepTime;
            s.updateTime = System.currentTimeMillis();
            db.settingDao().insert(s);
            Toast.makeText(mContext, "设置成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void ensureDb() {
        if (db == null) db = CoffeeDatabase.getInstance(mContext);
    }

    private void bind(CoffeeSetting s) {
        // A null or empty stored time falls back to "22:00", so the picker and save always have a
        // time to use.
        sleepTime = (s.sleepTime != null && s.sleepTime.length() > 0) ? s.sleepTime : "22:00";
        tvSleepTime.setText(sleepTime + " ▾");
        etLimit.setText(String.valueOf(s.dailyLimit));
        etSleepLimit.setText(String.valueOf(s.sleepLimit));
        etHalf.setText(String.valueOf(s.halfLifeHours));
    }

    private void pickSleepTime() {
        int h = 22, m = 0;
        // Falls back to 22:00 when the text cannot be parsed. A value already parsed is kept, so
        // "23" gives 23:00, because the hour is set before p[1] fails.
        try {
            String[] p = sleepTime.split(":");
            h = Integer.parseInt(p[0]);
            m = Integer.parseInt(p[1]);
        } catch (Exception ignore) {}
        TimePickerDialog dlg = new TimePickerDialog(this, (view, hh, mm) -> {
            // Zero-pads both parts: picking 7 and 5 gives "07:05". The label is updated at once,
            // but nothing is saved until the user taps save.
            sleepTime = String.format(Locale.getDefault(), "%02d:%02d", hh, mm);
            tvSleepTime.setText(sleepTime + " ▾");
        }, h, m, true);
        // Only the button labels change. Passing the dialog as its own click listener keeps its
        // built-in handling, where the positive button delivers the time to the callback above.
        dlg.setButton(DialogInterface.BUTTON_POSITIVE, "确定", dlg);
        dlg.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", dlg);
        dlg.show();
    }
}
