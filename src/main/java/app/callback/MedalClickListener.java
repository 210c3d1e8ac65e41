/*
 * Click listener set on the medal adapter. It casts the clicked object to MedalItem and takes no
 * further action.
 */
package app.callback;

import com.weltario.water.adapter.RVAbstractAdapter;
import com.weltario.water.entity.MedalItem;

public final class MedalClickListener implements RVAbstractAdapter.OnItemClickListener<MedalItem> {

    @Override
    public void onMedalClick(Object medalItem) {
        MedalItem item = (MedalItem) medalItem;
    }

}
