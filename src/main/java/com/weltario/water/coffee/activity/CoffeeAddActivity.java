/*
 * Screen that lists every saved coffee drink; tapping one asks for a cup size and stores a
 * consumption record. initData and initView both call ensureDb, so the database handle exists
 * whichever of them runs first. initView fills the list once from the drink table. The size dialog
 * then builds a CoffeeRecord from the tapped drink's values for that size, inserts it, shows a
 * toast and closes the screen.
 */
package com.weltario.water.coffee.activity;

import navigation.ActivityNavigator;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.coffee.adapter.CoffeeDrinkPickAdapter;
import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeDrink;
import com.weltario.water.coffee.db.entity.CoffeeRecord;
import com.weltario.water.coffee.utils.CoffeeCupSize;
import com.weltario.water.medbox.utils.MedDateUtil;

import app.helper.StatusBarUtil;

public class CoffeeAddActivity extends BaseActivity {

    @BindView(R.id.coffee_add_iv_back)
    public ImageView ivBack;
    @BindView(R.id.coffee_add_rv)
    public RecyclerView rv;

    private CoffeeDatabase db;

    public static void startActivity(Context me) {
        ActivityNavigator.start(me, CoffeeAddActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_coffee_add_new;
    }

    @Override
    public void initData() {
        ensureDb();
    }

    /**
     * Calls CoffeeDatabase.getInstance only while db is null; every later call keeps the handle
     * already stored.
     */
    private void ensureDb() {
        if (db == null) {
            db = CoffeeDatabase.getInstance(mContext);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        // The adapter reports the tapped drink back through pickSize, which opens the size dialog.
        CoffeeDrinkPickAdapter adapter = new CoffeeDrinkPickAdapter(this::pickSize);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
        // The list is loaded only here and has no onResume refresh, so drinks added or edited
        // while this screen is open are not shown until it is opened again.
        adapter.updateData(db.drinkDao().getAll());
    }

    @OnClick(R.id.coffee_add_iv_back)
    public void onBack(View v) { finish(); }

    private void pickSize(CoffeeDrink d) {
        new AlertDialog.Builder(this)
                .setTitle(d.name)
                .setItems(CoffeeCupSize.labels(), (dlg, which) -> {
                    // which is the index of the tapped row, so labels() and keys() must list the
                    // sizes in the same order, or the stored key will not match the label the user
                    // picked.
                    String key = CoffeeCupSize.keys()[which];
                    CoffeeRecord r = new CoffeeRecord();
                    r.drinkId = d.id;
                    r.drinkName = d.name;
                    r.brand = d.brand;
                    r.sizeKey = key;
                    r.sizeLabel = CoffeeCupSize.label(key);
                    // Caffeine and water come from the drink for the chosen size key and are
                    // stored on the record along with the drink's id, name and brand.
                    r.caffeine = d.caffeineOf(key);
                    r.water = d.waterOf(key);
                    r.drinkTime = System.currentTimeMillis();
                    // drinkTime and createTime share one timestamp, and dateTag stores today's tag
                    // from MedDateUtil.
                    r.createTime = r.drinkTime;
                    r.dateTag = MedDateUtil.todayTag();
                    // The insert runs inside the dialog's click callback on the main thread, and
                    // it finishes before the toast and finish are called.
                    db.recordDao().insert(r);
                    android.widget.Toast.makeText(mContext, "已记录", android.widget.Toast.LENGTH_SHORT).show();
                    finish();
                })
                .show();
    }
}
