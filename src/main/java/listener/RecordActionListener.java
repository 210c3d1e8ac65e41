package listener;

import com.weltario.water.diy.activity.DiyRecordHistoryActivity;
import com.weltario.water.diy.adapter.DiyRecordAdapter;
import com.weltario.water.diy.db.entity.DiyRecord;

/**
 * A record changed on the history screen: its chart, overview and list are reloaded.
 */
public final class RecordActionListener implements DiyRecordAdapter.RecordListener {
    public final DiyRecordHistoryActivity activity;

    public RecordActionListener(DiyRecordHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordClick(DiyRecord record) {
        activity.loadData();
    }
}
