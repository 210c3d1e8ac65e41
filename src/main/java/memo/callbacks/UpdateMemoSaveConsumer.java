/*
 * Success callback for the update screen that ignores the emitted value, then hides the loading
 * dialog, shows a toast, posts an empty string to RxBus under the UPDATE_NOTES tag and finishes
 * the activity, in that order.
 */
package memo.callbacks;

import com.hwangjr.rxbus.RxBus;
import cn.valbefen.lib.utils.ToastUtil;

import com.weltario.water.activity.note.UpdateMemoActivity;


import io.reactivex.functions.Consumer;

public final class UpdateMemoSaveConsumer implements Consumer<Object> {
    public final UpdateMemoActivity activity;

    public UpdateMemoSaveConsumer(UpdateMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        activity.hideLoadDialog();
        ToastUtil.showMidleToast("保存成功!");
        RxBus.get().post("UPDATE_NOTES", "");
        activity.finish();
    }
}
