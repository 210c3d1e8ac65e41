/*
 * Success path of the medal screen's request. One pass over the medals counts the received ones
 * and appends each medal to the activity list for its type. Then each of the seven RecyclerViews
 * gets a new three-column grid adapter over its list. Each grid's title travels with it, so a
 * tapped medal opens its detail page under the heading of the grid it came from.
 */
package callback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltario.water.activity.medal.MedalDetailActivity;
import com.weltario.water.activity.medal.NMineMedalActivity;
import com.weltario.water.adapter.NMedalRvAdapter;
import com.weltario.water.entity.MedalItem;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Sorts all medals into the medal screen's seven grids by medalType (as the medal dialogs read
 * it: 6 and 2 sport, 7 run, 8 ride, 9 gym, 1 and 11 route, 10 water, the rest active), counts the
 * received ones, and opens a medal's detail page on tap.
 */
public final class MedalsConsumer implements Consumer<ArrayList<MedalItem>> {
    public final NMineMedalActivity activity;

    public MedalsConsumer(NMineMedalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(ArrayList<MedalItem> medals) {
        activity.hideLoadDialog();
        // Only received medals are counted, but every medal, received or not, goes into a grid.
        int received = 0;
        for (MedalItem item : medals) {
            if (item.isReceived) {
                received++;
            }
            // Each medal goes into exactly one list; a type that listOf does not name, such as 3
            // or 12, falls to the active list.
            listOf(item.medalType).add(item);
        }
        activity.tvNumber.setText(String.valueOf(received));
        // Adapters are built anew on every call and stored on the activity, replacing any earlier
        // ones.
        activity.sportAdapter = grid(activity.rvSport, activity.sportMedals, "体能勋章");
        activity.runAdapter = grid(activity.rvRun, activity.runMedals, "跑步勋章");
        activity.rideAdapter = grid(activity.rvRide, activity.rideMedals, "骑行勋章");
        activity.fitnessAdapter = grid(activity.rvFitness, activity.fitnessMedals, "健身勋章");
        activity.routeAdapter = grid(activity.rvRoute, activity.routeMedals, "路线勋章");
        activity.waterAdapter = grid(activity.rvWater, activity.waterMedals, "喝水勋章");
        activity.activeAdapter = grid(activity.rvActive, activity.activeMedals, "活动勋章");
    }

    /**
     * Maps medalType to one of the activity's lists: types 2 and 6 share the sport list, and 1 and
     * 11 share the route list.
     */
    private ArrayList<MedalItem> listOf(int medalType) {
        switch (medalType) {
            case 2:
            case 6:
                return activity.sportMedals;
            case 7:
                return activity.runMedals;
            case 8:
                return activity.rideMedals;
            case 9:
                return activity.fitnessMedals;
            case 1:
            case 11:
                return activity.routeMedals;
            case 10:
                return activity.waterMedals;
            default:
                return activity.activeMedals;
        }
    }

    /**
     * Builds one grid. The lambda captures title, so a tap opens MedalDetailActivity with the item
     * and that grid's heading.
     */
    private NMedalRvAdapter grid(RecyclerView view, ArrayList<MedalItem> items, final String title) {
        NMedalRvAdapter adapter = new NMedalRvAdapter();
        adapter.listener = item -> MedalDetailActivity.launch(activity.mContext, item, title);
        // Three columns, so 7 medals fill rows of 3, 3 and 1.
        view.setLayoutManager(new GridLayoutManager(activity.mContext, 3));
        view.setAdapter(adapter);
        adapter.setItems(items);
        return adapter;
    }
}
