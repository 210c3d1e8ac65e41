package callback;

import android.content.Context;
import android.view.View;

import app.callback.TitleNavigatorAdapter;

import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import com.weltario.water.activity.user.OtherFansFocusListlActivity;

/**
 * Tabs of another user's follows/fans pager, one per title.
 */
public final class FansFocusNavigatorAdapter extends CommonNavigatorAdapter {
    public final OtherFansFocusListlActivity activity;

    public FansFocusNavigatorAdapter(OtherFansFocusListlActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.titles.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        return TitleNavigatorAdapter.titleView(context, String.valueOf(activity.titles.get(index)));
    }
}
