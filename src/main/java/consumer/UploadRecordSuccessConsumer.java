/*
 * After a drink record is stored, this toasts and starts a fresh drink-info request. That
 * request's subscription joins the fragment's mSubscriptions, and DrinkInfoSuccessConsumer or
 * DrinkInfoErrorConsumer hides the loading dialog when it ends. The info passed in is ignored.
 */
package consumer;

import com.weltario.water.entity.water.DringWaterInfo;
import com.weltario.water.fragment.water.WaterMainFragment;
import com.weltario.water.net.EnpcryptionRetrofitWrapper;

import io.reactivex.functions.Consumer;

import widget.ToastUtils;

/** After a drink record is stored: toast, then fetch the day's info again and check for a medal. */
public final class UploadRecordSuccessConsumer implements Consumer<DringWaterInfo> {

    public final WaterMainFragment fragment;

    public UploadRecordSuccessConsumer(WaterMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(DringWaterInfo info) throws Exception {
        ToastUtils.showToast(fragment.mContext, "打卡成功", false);
        fragment.mSubscriptions.add(EnpcryptionRetrofitWrapper.getInstance()
                .getDrinkWaterInfo()
                .subscribe(new DrinkInfoSuccessConsumer(fragment), new DrinkInfoErrorConsumer(fragment)));
        // Not tied to the reload's result; it runs as soon as subscribe returns.
        fragment.showWaterMedal();
    }
}
