/*
 * Form for creating or editing one coffee drink: its name, brand and caffeine amounts for four cup
 * sizes. The drinkId intent extra picks the mode. An id above 0 loads that drink into the fields,
 * and saving then updates it. Any other id starts a blank form with a default brand, and saving
 * inserts a new non-default drink. Saving requires a name, parses each size field leniently and
 * then closes the screen.
 */
package com.weltario.water.coffee.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeDrink;

import app.helper.StatusBarUtil;

public class CoffeeEditDrinkActivity extends BaseActivity {

    @BindView(R.id.coffee_edit_iv_back)
    public ImageView ivBack;
    @BindView(R.id.coffee_edit_tv_title)
    public TextView tvTitle;
    @BindView(R.id.coffee_edit_et_name)
    public EditText etName;
    @BindView(R.id.coffee_edit_et_brand)
    public EditText etBrand;
    @BindView(R.id.coffee_edit_et_s)
    public EditText etS;
    @BindView(R.id.coffee_edit_et_m)
    public EditText etM;
    @BindView(R.id.coffee_edit_et_l)
    public EditText etL;
    @BindView(R.id.coffee_edit_et_xl)
    public EditText etXl;
    @BindView(R.id.coffee_edit_tv_save)
    public TextView tvSave;

    private CoffeeDatabase db;
    /**
     * -1 means a new drink; any value of 0 or less is handled the same way.
     */
    private int drinkId = -1;

    /**
     * The id travels as the int extra "drinkId", which initData and initView read back.
     */
    public static void startActivity(Context me, int drinkId) {
        Intent intent = new Intent(me, CoffeeEditDrinkActivity.class);
        intent.putExtra("drinkId", drinkId);
        me.startActivity(intent);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_coffee_drink_edit;
    }

    @Override
    public void initData() {
        ensureDb();
        drinkId = this.getIntent().getIntExtra("drinkId", -1);
    }

    private void ensureDb() {
        if (db == null) {
            db = CoffeeDatabase.getInstance(mContext);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        // Read again here so the mode is correct even if initView runs before initData; a missing
        // extra gives -1.
        drinkId = this.getIntent().getIntExtra("drinkId", -1);
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        if (drinkId > 0) {
            tvTitle.setText("编辑饮品");
            CoffeeDrink d = db.drinkDao().getById(drinkId);
            // If no row matches the id, the fields stay empty while the title still shows the edit
            // text.
            if (d != null) {
                etName.setText(d.name);
                etBrand.setText(d.brand);
                // Whole values are shown without a decimal part, and 63.5 displays as 63.5.
                etS.setText(format(d.caffeineSmall));
                etM.setText(format(d.caffeineMedium));
                etL.setText(format(d.caffeineLarge));
                etXl.setText(format(d.caffeineXLarge));
            }
        } else {
            tvTitle.setText("新增饮品");
            // This preset matches the fallback that onClick applies to an empty brand.
            etBrand.setText("我的饮品");
        }
    }

    @OnClick({R.id.coffee_edit_iv_back, R.id.coffee_edit_tv_save})
    public void onClick(View v) {
        if (v.getId() == R.id.coffee_edit_iv_back) {
            finish();
            return;
        }
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(mContext, "请输入名称", Toast.LENGTH_SHORT).show();
            return;
        }
        CoffeeDrink d = drinkId > 0 ? db.drinkDao().getById(drinkId) : new CoffeeDrink();
        // Falls back to a new object when getById returns null, so the field writes below do not
        // throw.
        if (d == null) d = new CoffeeDrink();
        d.name = name;
        d.brand = etBrand.getText().toString().trim();
        // An empty brand is saved as the same default text the new-drink form shows.
        if (d.brand.isEmpty()) d.brand = "我的饮品";
        // Blank or non-numeric input is saved as 0: "12a" gives 0, and " 45 " gives 45.0 after
        // trimming.
        d.caffeineSmall = parse(etS);
        d.caffeineMedium = parse(etM);
        d.caffeineLarge = parse(etL);
        d.caffeineXLarge = parse(etXl);
        if (drinkId > 0) {
            db.drinkDao().update(d);
        } else {
            // Only new drinks get isDefault false and a createTime; an update keeps whatever
            // values getById returned.
            d.isDefault = false;
            d.createTime = System.currentTimeMillis();
            db.drinkDao().insert(d);
        }
        Toast.makeText(mContext, "已保存", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Any parse failure, including an empty field, returns 0 without telling the user. Input such
     * as "1e3" parses to 1000.0 because Double.parseDouble accepts exponent notation.
     */
    private double parse(EditText et) {
        try { return Double.parseDouble(et.getText().toString().trim()); } catch (Exception e) { return 0; }
    }

    /**
     * rint(Infinity) equals Infinity, so without the isInfinite check the value would be cast to
     * long and print 9223372036854775807; with the check it prints "Infinity". NaN never equals
     * itself, so it skips the cast and prints "NaN".
     */
    private static String format(double v) {
        if (v == Math.rint(v) && !Double.isInfinite(v)) return String.valueOf((long) v);
        return String.valueOf(v);
    }
}
