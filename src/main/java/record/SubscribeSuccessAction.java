/*
 * Hides the loading dialog and shows a toast. It then stores the returned info on both the
 * fragment and the app-wide holder, and only then redraws the totals and reloads today's list.
 */
package record;

import com.weltario.water.MApp;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.fragment.water.WaterTodayRecordFragment;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/** A record added from the today tab: show the new totals and reload today's list. */
public final class SubscribeSuccessAction implements Consumer<DringWaterInfo> {

    public final WaterTodayRecordFragment fragment;

    public SubscribeSuccessAction(WaterTodayRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(DringWaterInfo info) throws Exception {
        fragment.hideLoadDialog();
        ToastUtils.showToast(fragment.mContext, "打卡成功", false);
        // Both copies are set before refreshWaterInfo, so the redraw runs with the new info
        // already in place.
        fragment.dringWaterInfo = info;
        MApp.getInstance().setDringWaterInfo(info);
        fragment.refreshWaterInfo();
        fragment.loadTodayRecords();
    }
}
