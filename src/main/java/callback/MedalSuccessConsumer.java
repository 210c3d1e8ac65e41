/*
 * Success path of the mine tab's medal request. It replaces fragment.items with the result, shows
 * the count, and creates the medal adapter on first use. It then lays the medals out in a grid
 * with one column per medal, so they sit in a single row inside hslMedal.
 */
package callback;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.weltario.water.adapter.MineMedalRvAdapter;
import com.weltario.water.entity.MedalItem;
import com.weltario.water.fragment.NMineFragment;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

/**
 * Shows the received medals on the mine tab in one row, with their count.
 */
public final class MedalSuccessConsumer implements Consumer<ArrayList<MedalItem>> {
    public final NMineFragment fragment;

    public MedalSuccessConsumer(NMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(ArrayList<MedalItem> medals) {
        fragment.items.clear();
        fragment.items.addAll(medals);
        fragment.tvMedalNumber.setText(String.valueOf(medals.size()));
        if (fragment.mineMedalAdapter == null) {
            fragment.mineMedalAdapter = new MineMedalRvAdapter(fragment.mContext);
            fragment.rvMedal.setAdapter(fragment.mineMedalAdapter);
        }
        // The span count equals the medal count, with a floor of 1 because GridLayoutManager
        // rejects a span count below 1; 5 medals give 5 columns in one row.
        fragment.rvMedal.setLayoutManager(new GridLayoutManager(fragment.mContext, Math.max(1, medals.size())));
        fragment.mineMedalAdapter.refreshItems(medals);
        // An empty result hides the whole row instead of leaving an empty strip.
        fragment.hslMedal.setVisibility(medals.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
