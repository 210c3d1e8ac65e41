/*
 * Binds the hide and reload steps to either the diary activity or the memo fragment. accept then
 * runs the same sequence for both: hide the dialog, toast, reload.
 */
package common;

import com.weltario.water.activity.knowledge.DiaryActivity;
import com.weltario.water.fragment.note.MemoFragment;

import cn.valbefen.lib.utils.ToastUtil;
import io.reactivex.functions.Consumer;

/**
 * The note is deleted: hides the loading dialog, then reloads the month's marks and the shown
 * day's notes.
 */
public final class NotesDeletedConsumer implements Consumer<Object> {
    public final Runnable hideLoading;
    public final Runnable reload;

    public NotesDeletedConsumer(DiaryActivity activity) {
        hideLoading = activity::hideLoadDialog;
        // currentDateTag is read when the reload runs, not at construction, so whichever day is
        // shown then is reloaded. The marked dates load first.
        reload = () -> {
            activity.loadMarkedDates();
            activity.loadNotes(activity.currentDateTag);
        };
    }

    public NotesDeletedConsumer(MemoFragment fragment) {
        hideLoading = fragment::hideLoadDialog;
        reload = () -> {
            fragment.loadMonthSchemes();
            fragment.loadNotesByDate(fragment.currentDateTag);
        };
    }

    @Override
    public void accept(Object o) throws Exception {
        hideLoading.run();
        ToastUtil.showMidleToast("删除成功!");
        reload.run();
    }
}
