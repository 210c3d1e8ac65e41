/*
 * Shows two tabs, focus and fans, each backed by a fragment in a ViewPager, with an indicator
 * above them. startActivity passes the starting tab as the "position" extra, and initView reads it
 * after the fragments and titles are built. The fragments and titles lists share index order: 0 is
 * focus and 1 is fans. The close view and the back key both just finish the screen.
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

import app.callback.TitleNavigatorAdapter;

import cn.valbefen.lib.act.BaseActivity;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerHelper;
import cn.valbefen.lib.widget.viewpagerindicator.ViewPagerIndicator;
import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.CommonNavigator;
import cn.valbefen.lib.widget.viwpager.AssetsRecordViewPageAdapter;

import com.weltario.water.R;
import com.weltario.water.fragment.fansfocus.MineFansFragment;
import com.weltario.water.fragment.fansfocus.MineFocusFragment;

import app.helper.StatusBarUtil;

import java.util.ArrayList;

public class MineFansFocusListlActivity extends BaseActivity {

    @BindView(R.id.viewPagerIndicator)
    public ViewPagerIndicator viewPagerIndicator;
    @BindView(R.id.mViewPager)
    public ViewPager mViewPager;
    /**
     * Index i of fragments is the page for the title at index i of titles, so both must be added
     * in the same order.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();
    public int initialPosition = 0;

    /**
     * Callers pick the opening tab by index: 0 for focus, 1 for fans.
     */
    public static void startActivity(Context context, int position) {
        Intent intent = new Intent(context, MineFansFocusListlActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public final int getChildContentLayoutRes() {
        return R.layout.activity_mine_fans_focus_list;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        // Must pair with the unregister in onDestroy.
        RxBus.get().register(this);
        StatusBarUtil.setTranslucentStatusBarSafely(this);
        //默认选中方式
        initialPosition = getIntent().getIntExtra("position", 0);

        // Focus is added first, so it is page 0 and also the page shown when the extra is absent.
        MineFocusFragment mineFocusFragment = new MineFocusFragment();
        fragments.add(mineFocusFragment);

        MineFansFragment mineFansFragment = new MineFansFragment();
        fragments.add(mineFansFragment);

        AssetsRecordViewPageAdapter adapter = new AssetsRecordViewPageAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);

        titles.add("关注");
        titles.add("粉丝");
        viewPagerIndicator.setBackgroundResource(R.color.common_color_FFFFFF);
        CommonNavigator commonNavigator1 = new CommonNavigator(mContext);
        commonNavigator1.setScrollPivotX(0.65f);
        commonNavigator1.setAdjustMode(true);
        TitleNavigatorAdapter titleNavigatorAdapter = new TitleNavigatorAdapter(MineFansFocusListlActivity.this);
        commonNavigator1.setAdapter(titleNavigatorAdapter);
        viewPagerIndicator.setNavigator(commonNavigator1);
        // Ties the indicator to the pager, so paging and tab changes stay in step.
        ViewPagerHelper.bind(viewPagerIndicator, mViewPager);

        // ViewPager clamps the index to the adapter's range, so a position of 5 opens the fans
        // page and -1 opens focus.
        mViewPager.setCurrentItem(initialPosition);

    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Override
    public final void onBackPressed() {
        // Back finishes at once, the same as the close view, instead of using the default
        // handling.
        finish();
    }

    @OnClick(R.id.img_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                finish();
                break;
        }
    }
}
