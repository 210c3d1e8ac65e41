package common;

import com.weltario.water.activity.knowledge.DiaryActivity;

import cn.valbefen.lib.utils.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * The note is deleted: hides the loading dialog, then reloads the month's marks and the shown
 * day's notes.
 */
public final class NotesDeletedConsumer implements Consumer<Object> {
    public final DiaryActivity activity;

    public NotesDeletedConsumer(DiaryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.hideLoadDialog();
        ToastUtil.showMidleToast("删除成功!");
        activity.loadMarkedDates();
        activity.loadNotes(activity.currentDateTag);
    }
}
