/*
 * Shows two pages in a ViewPager with a tab indicator for the user id passed in: the first page is
 * OtherFocusFragment and the second is OtherFansFragment. startActivity puts the start tab and
 * user id into the Intent, and initView reads them back, passes the id to both fragments under the
 * key "userId" and opens the requested tab. The activity registers with RxBus in initView and
 * unregisters in onDestroy. The back button and the system back key both finish the screen.
 */
package com.weltario.water.activity.user;

import com.hwangjr.rxbus.RxBus;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerHelper;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.CommonNavigator;
import cn.valbefen.lib.widget.viwpager.AssetsRecordViewPageAdapter;

import callback.FansFocusNavigatorAdapter;
import app.helper.StatusBarUtil;

import cn.valbefen.lib.R;
import com.weltario.water.fragment.fansfocus.OtherFansFragment;
import com.weltario.water.fragment.fansfocus.OtherFocusFragment;

import java.util.ArrayList;

public class OtherFansFocusListlActivity extends BaseActivity {

    @BindView(R.id.indicate)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    //tab页和title
    public final ArrayList fragments = new ArrayList(); // Fragment列表
    /**
     * Filled in the same order as fragments, so titles.get(i) labels fragments.get(i).
     */
    public final ArrayList titles = new ArrayList(); // tab名的列表
    public int initialPosition = 0;
    /**
     * Stays 0 when the caller passes no "userId" extra.
     */
    public long userId = 0;

    /**
     * The extra keys "position" and "userId" must match the keys read in initView, or the screen
     * falls back to tab 0 and user 0.
     */
    public static void startActivity(Context context,int initialPosition,Long userId){
        Intent intent = new Intent(context,OtherFansFocusListlActivity.class);
        intent.putExtra("position",initialPosition);
        intent.putExtra("userId",userId);
        context.startActivity(intent);
    }

    @OnClick({ R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling super.onBackPressed().
        finish();
    }

    @Override
    public int getChildContentLayoutRes() {
        return R.layout.activity_other_fans_focus_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Paired with RxBus.get().unregister(this) in onDestroy, so keep both calls in step.
        RxBus.get().register(this);
        StatusBarUtil.setTranslucentStatusBarSafely(this);

        // Missing extras default to the first tab and user id 0.
        initialPosition = getIntent().getIntExtra("position",0);
        userId = getIntent().getLongExtra("userId",0);

        // Each fragment gets its own Bundle carrying the same user id; changing this order changes
        // which page the position extra selects.
        OtherFocusFragment fragment1 = new OtherFocusFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putLong("userId",userId);
        fragment1.setArguments(bundle1);
        fragments.add(fragment1);
        OtherFansFragment fragment2 = new OtherFansFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putLong("userId",userId);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);

        // The pager adapter is given the fragments list itself, built just above.
        AssetsRecordViewPageAdapter bvAdapter = new AssetsRecordViewPageAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(bvAdapter);
        titles.add("关注");
        titles.add("粉丝");
        viewPagerIndicator.setBackgroundResource(cn.valbefen.lib.R.color.common_color_FFFFFF);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setScrollPivotX(0.65f);
        // Adjust mode spreads the two tabs across the indicator's width rather than scrolling
        // them.
        commonNavigator.setAdjustMode(true);
        FansFocusNavigatorAdapter navigatorAdapter = new FansFocusNavigatorAdapter(OtherFansFocusListlActivity.this);
        commonNavigator.setAdapter(navigatorAdapter);
        viewPagerIndicator.setNavigator(commonNavigator);
        // Links page swipes and tab taps, so the indicator and pager stay on the same index.
        ViewPagerHelper.bind(viewPagerIndicator,mViewPager);

        //显示当前页
        mViewPager.setCurrentItem(initialPosition);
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here balances the register call in initView for every created instance.
        RxBus.get().unregister(this);
    }
}
