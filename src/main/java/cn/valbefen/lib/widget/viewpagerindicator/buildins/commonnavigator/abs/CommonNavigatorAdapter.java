package cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

/**
 * Supplies the tabs of a CommonNavigator. The navigator marks the current tab's view with
 * setSelected(true) (a ColorStateList with state_selected shows it) and, once bound to a pager,
 * a tab without its own click listener moves the pager to its page.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract View getTitleView(Context context, int index);
}
