package memo.callbacks;

import com.hwangjr.rxbus.RxBus;
import cn.valbefen.lib.utils.ToastUtil;

import com.weltario.water.activity.note.CreateMemoActivity;


import io.reactivex.functions.Consumer;

/**
 * Callback for a successful memo save. It closes the loading dialog, confirms the save, tells note
 * listeners to refresh, then closes the screen.
 */
public final class CreateMemoSaveConsumer implements Consumer<Object> {
    public final CreateMemoActivity activity;

    public CreateMemoSaveConsumer(CreateMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        activity.hideLoadDialog();
        ToastUtil.showMidleToast("保存成功!");
        // This is posted before finish() so that note lists can refresh.
        RxBus.get().post("UPDATE_NOTES", "");
        activity.finish();
    }
}
