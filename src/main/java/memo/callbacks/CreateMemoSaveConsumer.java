/*
 * Success callback for saving a memo from the create or the update screen. It hides the loading
 * dialog, shows a confirmation toast, posts an empty string on RxBus under the UPDATE_NOTES tag,
 * then finishes the activity.
 */
package memo.callbacks;

import com.hwangjr.rxbus.RxBus;
import cn.valbefen.lib.utils.ToastUtil;

import cn.valbefen.lib.act.BaseActivity;
import com.weltario.water.activity.note.CreateMemoActivity;
import com.weltario.water.activity.note.UpdateMemoActivity;


import io.reactivex.functions.Consumer;

public final class CreateMemoSaveConsumer implements Consumer<Object> {
    public final BaseActivity activity;

    public CreateMemoSaveConsumer(CreateMemoActivity activity) {
        this.activity = activity;
    }

    /** An edited memo is saved the same way. */
    public CreateMemoSaveConsumer(UpdateMemoActivity activity) {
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
