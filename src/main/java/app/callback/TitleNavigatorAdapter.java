package app.callback;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import com.weltario.water.activity.user.MineFansFocusListlActivity;

/**
 * Tabs of the user's own follows/fans pager, one per title; the selected tab shows in blue.
 */
public final class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    public final MineFansFocusListlActivity activity;

    public TitleNavigatorAdapter(MineFansFocusListlActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.titles.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        return titleView(context, activity.titles.get(index));
    }

    /** A tab title: grey, blue when selected. */
    public static TextView titleView(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 16, 24, 16);
        view.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#1E88E5"), Color.parseColor("#666666")}));
        return view;
    }
}
