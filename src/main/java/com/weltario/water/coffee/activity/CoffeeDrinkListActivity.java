/*
 * Screen for managing coffee drinks. It shows every drink, opens the editor with a tapped drink's
 * id, and opens the editor with -1 to add a new drink. The list is filled in onResume rather than
 * in initView, so coming back from the editor always reloads it from the drink table.
 */
package com.weltario.water.coffee.activity;

import navigation.ActivityNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;

import com.weltario.water.R;
import com.weltario.water.coffee.adapter.CoffeeDrinkPickAdapter;
import com.weltario.water.coffee.db.CoffeeDatabase;
import com.weltario.water.coffee.db.entity.CoffeeDrink;

import app.helper.StatusBarUtil;

public class CoffeeDrinkListActivity extends BaseActivity {

    @BindView(R.id.coffee_drinks_iv_back)
    public ImageView ivBack;
    @BindView(R.id.coffee_drinks_rv)
    public RecyclerView rv;
    @BindView(R.id.coffee_drinks_tv_add)
    public TextView tvAdd;

    /**
     * Created in initView; onResume only reloads once it is non-null, so an onResume that runs
     * before initView skips loading.
     */
    private CoffeeDrinkPickAdapter adapter;
    private CoffeeDatabase db;

    public static void startActivity(Context me) {
        ActivityNavigator.start(me, CoffeeDrinkListActivity.class);
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.act_coffee_drinks;
    }

    @Override
    public void initData() {
        ensureDb();
    }

    private void ensureDb() {
        if (db == null) {
            db = CoffeeDatabase.getInstance(mContext);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ensureDb();
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        adapter = new CoffeeDrinkPickAdapter(this::editDrink);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(adapter);
    }

    @OnClick({R.id.coffee_drinks_iv_back, R.id.coffee_drinks_tv_add})
    public void onClick(View v) {
        // Only the back and add views are routed here, so any other id is treated as the add
        // button.
        if (v.getId() == R.id.coffee_drinks_iv_back) {
            finish();
        } else {
            // The editor treats an id of 0 or less as a new drink, so -1 opens an empty form.
            CoffeeEditDrinkActivity.startActivity(mContext, -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes sure db is set before the query even if initData has not run yet.
        ensureDb();
        if (adapter != null) {
            adapter.updateData(db.drinkDao().getAll());
        }
    }

    /**
     * Passes the drink's id rather than the object, so the editor reloads the current row itself.
     */
    private void editDrink(CoffeeDrink d) {
        CoffeeEditDrinkActivity.startActivity(mContext, d.id);
    }
}
