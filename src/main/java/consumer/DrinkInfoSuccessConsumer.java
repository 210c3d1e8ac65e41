package consumer;

import com.weltario.water.MApp;
import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.fragment.water.WaterMainFragment;

import io.reactivex.functions.Consumer;

/** Keeps the loaded drink info on the home tab and in MApp, then redraws the ring. */
public final class DrinkInfoSuccessConsumer implements Consumer<DringWaterInfo> {

    public final WaterMainFragment fragment;

    public DrinkInfoSuccessConsumer(WaterMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(DringWaterInfo info) throws Exception {
        fragment.hideLoadDialog();
        fragment.waterInfo = info;
        MApp.getInstance().setDringWaterInfo(info);
        fragment.refreshWaterView();
    }
}
