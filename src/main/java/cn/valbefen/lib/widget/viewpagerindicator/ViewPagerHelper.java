package cn.valbefen.lib.widget.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * Joins an indicator to a pager: swipes select the tab, tab clicks move the pager.
 */
public class ViewPagerHelper {

    public static void bind(final ViewPagerIndicator indicator, ViewPager viewPager) {
        if (indicator.getNavigator() == null) {
            return;
        }
        indicator.getNavigator().setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.getNavigator().onPageSelected(position);
            }
        });
    }
}
