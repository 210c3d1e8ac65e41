/*
 * Medal screen with seven category grids, a medal count and a back button. initData makes a single
 * medals request and hands the activity itself to MedalsConsumer for the result and to
 * MedalsErrorConsumer for failures. Nothing in this class fills the category lists or creates the
 * adapters, which are public fields. initView only makes the status bar translucent.
 */
package com.weltario.water.activity.medal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import callback.MedalsConsumer;
import callback.MedalsErrorConsumer;

import cn.valbefen.lib.act.BaseActivity;

import cn.valbefen.lib.R;
import com.weltario.water.adapter.NMedalRvAdapter;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import java.util.ArrayList;

import app.helper.StatusBarUtil;

public class NMineMedalActivity extends BaseActivity {

    @BindView(R.id.tv_n_medal_number)
    public TextView tvNumber;
    @BindView(R.id.rv_sport)
    public RecyclerView rvSport;
    @BindView(R.id.rv_run)
    public RecyclerView rvRun;
    @BindView(R.id.rv_ride)
    public RecyclerView rvRide;
    @BindView(R.id.rv_fitness)
    public RecyclerView rvFitness;
    @BindView(R.id.rv_route)
    public RecyclerView rvRoute;
    @BindView(R.id.rv_water)
    public RecyclerView rvWater;
    @BindView(R.id.rv_active)
    public RecyclerView rvActive;

    /**
     * One list per category grid; this class only creates them empty.
     */
    public ArrayList<MedalItem> activeMedals = new ArrayList<>();
    public ArrayList<MedalItem> fitnessMedals = new ArrayList<>();
    public ArrayList<MedalItem> rideMedals = new ArrayList<>();
    public ArrayList<MedalItem> routeMedals = new ArrayList<>();
    public ArrayList<MedalItem> runMedals = new ArrayList<>();
    public ArrayList<MedalItem> sportMedals = new ArrayList<>();
    public ArrayList<MedalItem> waterMedals = new ArrayList<>();

    /**
     * This class never assigns these adapters.
     */
    public NMedalRvAdapter activeAdapter;
    public NMedalRvAdapter fitnessAdapter;
    public NMedalRvAdapter rideAdapter;
    public NMedalRvAdapter routeAdapter;
    public NMedalRvAdapter runAdapter;
    public NMedalRvAdapter sportAdapter;
    public NMedalRvAdapter waterAdapter;

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.new_activitiy_mine_medal;
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // No grids are configured here; only the status bar is changed.
        StatusBarUtil.setTranslucentStatusBar(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_n_medal_back)
    public void onClick(View view) {
        // The back image is the only view bound to this handler.
        if (view.getId() == R.id.iv_n_medal_back) {
            finish();
        }
    }

    @Override
    public final void initData() {
        // Subscribing starts the request; its disposable goes into mSubscriptions, the same
        // container MineMedalActivity uses.
        mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance().getMedals()
                .subscribe(new MedalsConsumer(this), new MedalsErrorConsumer(this)));
    }

    public static final int DEFAULT_COUNT = 0;

}
