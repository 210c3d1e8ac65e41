package cn.valbefen.lib.widget.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Holds the navigator that draws the tabs; ViewPagerHelper.bind keeps it in step with a pager.
 */
public class ViewPagerIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(CommonNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }
}
