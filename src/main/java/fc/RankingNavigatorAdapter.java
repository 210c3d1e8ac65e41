package fc;

import com.weltario.water.activity.water.WaterRankingActivity;

import ui.RecordIndicatorAdapter;

/** The country/city tabs of the ranking screen. */
public final class RankingNavigatorAdapter extends RecordIndicatorAdapter {

    public RankingNavigatorAdapter(WaterRankingActivity activity) {
        super(activity.titles);
    }
}
