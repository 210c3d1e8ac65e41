/*
 * Shows two pages of today's water ranking, nationwide and local, in a ViewPager with a tab
 * indicator. initView builds one WaterRankingFragment per page, each given "location" and "type"
 * arguments. It then puts both into an adapter and links the indicator to the pager. initData only
 * sets the title, and the back button and back key both finish the activity.
 */
package com.weltario.water.activity.water;

import com.hwangjr.rxbus.RxBus;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerHelper;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.CommonNavigator;
import cn.valbefen.lib.widget.viwpager.AssetsRecordViewPageAdapter;

import navigation.ActivityNavigator;

import app.helper.StatusBarUtil;

import com.weltario.water.R;
import com.weltario.water.fragment.water.WaterRankingFragment;

import fc.RankingNavigatorAdapter;

import java.util.ArrayList;

public class WaterRankingActivity extends BaseActivity {

    @BindView(R.id.viewPagerIndicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Pages are stored in display order: index 0 is the "country" fragment and index 1 is the
     * "city" fragment.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels are added in the same order as fragments, so each label lines up with the page at
     * the same index.
     */
    public final ArrayList<String> titles = new ArrayList<>();


    public static void startActivity(Context mContext) {
        ActivityNavigator.startActivity(mContext, WaterRankingActivity.class);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_water_ranking;
    }

    @Override
    public final void initData() {
        tvTitle.setText("今日喝水排行榜");
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        RxBus.get().register(this);
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        // Both pages use "week" as the type and differ only by location, "country" or "city".
        Fragment waterRankingFragment = new WaterRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putString("location", "country");
        bundle.putString("type", "week");
        waterRankingFragment.setArguments(bundle);
        fragments.add(waterRankingFragment);

        Fragment waterRankingFragment1 = new WaterRankingFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("location", "city");
        bundle1.putString("type", "week");
        waterRankingFragment1.setArguments(bundle1);
        fragments.add(waterRankingFragment1);

        AssetsRecordViewPageAdapter adapter = new AssetsRecordViewPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        titles.add("全国");
        titles.add("本地");
        viewPagerIndicator.setBackgroundResource(cn.valbefen.lib.R.color.common_color_FFFFFF);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode is turned on for the two tabs; the value is set for the navigator and
        // applies to both of them.
        commonNavigator.setAdjustMode(true);
        // RankingNavigatorAdapter receives this activity, so titles are already filled in by the
        // time it is attached.
        commonNavigator.setAdapter(new RankingNavigatorAdapter(this));
        viewPagerIndicator.setNavigator(commonNavigator);
        // Links the indicator and the pager so that both track the same page.
        ViewPagerHelper.bind(viewPagerIndicator, mViewPager);
    }

    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @OnClick({R.id.bnt_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bnt_back:
                finish();
                break;
        }
    }
}
