/*
 * The navigator calls getCount for the number of tabs and getTitleView for each index. Each call
 * builds a new centred TextView with 10 dp padding, whose text colour follows its selected state.
 */
package ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.weltario.water.activity.water.WaterTipsActivity;

import java.util.List;

import cn.valbefen.lib.widget.viewpagerindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/** One text tab per title; the navigator selects the current one and pages on a tap. */
public class RecordIndicatorAdapter extends CommonNavigatorAdapter {

    public final List<String> titles;

    /**
     * Keeps the activity's own titles list, so getCount follows that list's current size.
     */
    public RecordIndicatorAdapter(WaterTipsActivity activity) {
        this(activity.titles);
    }

    public RecordIndicatorAdapter(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(titles.get(index));
        title.setGravity(Gravity.CENTER);
        title.setTextSize(16);
        // Converts 10 density-independent pixels to pixels; for example, density 2.0 gives 20 px,
        // cast down to an int.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        // The first matching state set wins: a selected tab takes the first colour, and the empty
        // set matches every other case with the second.
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.parseColor("#1E88E5"), Color.parseColor("#666666")}));
        return title;
    }
}
