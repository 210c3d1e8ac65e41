/*
 * Collects a new category's name, description, unit and daily goal, validates them on save, and
 * inserts a DiyCategory through the DiyDatabase singleton. The database handle is fetched in
 * initData, so that must run before any save click. The back and save buttons both route into
 * onClick, which picks the action by view id.
 */
package com.weltario.water.diy.activity;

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

import com.weltario.water.diy.db.DiyDatabase;
import com.weltario.water.diy.db.entity.DiyCategory;

public class DiyAddCategoryActivity extends BaseActivity {

    @BindView(2131296692)
    public ImageView ivBack;
    @BindView(2131296690)
    public EditText etName;
    @BindView(2131296689)
    public EditText etDesc;
    @BindView(2131296691)
    public EditText etUnit;
    @BindView(2131296688)
    public EditText etDailyGoal;
    @BindView(2131296693)
    public TextView tvSave;

    public DiyDatabase database;

    @Override
    public final int getChildContentLayoutRes() {
        return 2131492962;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        StatusBarUtil.setTranslucentStatusBarSafely(this);
    }

    @Override
    public final void initData() {
        database = DiyDatabase.getInstance(mContext);
    }

    /**
     * Dispatches on the bound view id. The back image only finishes the screen; the save text
     * validates the input, inserts the category and then finishes.
     */
    @OnClick({2131296692, 2131296693})
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131296692) {
            finish();
        } else if (id == 2131296693) {
            String name = etName.getText().toString().trim();
            String desc = etDesc.getText().toString().trim();
            String unit = etUnit.getText().toString().trim();
            String dailyGoalStr = etDailyGoal.getText().toString().trim();
            
            // Name and unit are required. The description may be empty and is stored as the
            // trimmed string.
            if (name.isEmpty()) {
                Toast.makeText(mContext, "请输入模块名称", Toast.LENGTH_SHORT).show();
                return;
            }
            
            if (unit.isEmpty()) {
                Toast.makeText(mContext, "请输入单位", Toast.LENGTH_SHORT).show();
                return;
            }
            
            // An empty goal field falls back to 1.0. Otherwise the text must parse and be greater
            // than zero: "2.5" is stored as 2.5, "0" or "-1" shows the range toast, and "abc"
            // shows the invalid-value toast. Each failure returns without saving.
            double dailyGoal = 1.0;
            if (!dailyGoalStr.isEmpty()) {
                try {
                    dailyGoal = Double.parseDouble(dailyGoalStr);
                    if (dailyGoal <= 0) {
                        Toast.makeText(mContext, "每日目标必须大于0", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (NumberFormatException e) {
                    Toast.makeText(mContext, "请输入有效的每日目标值", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            
            // The fourth constructor argument is false for every category created on this screen.
            DiyCategory category = new DiyCategory(name, desc, unit, false, dailyGoal);
            database.categoryDao().insert(category);
            
            Toast.makeText(mContext, "模块已创建", Toast.LENGTH_SHORT).show();
            finish();
        }
    }
}
