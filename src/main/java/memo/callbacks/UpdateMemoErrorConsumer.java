/*
 * Error callback for the update screen that casts the emitted object to Throwable and then only
 * hides the loading dialog; the error itself is otherwise ignored.
 */
package memo.callbacks;

import com.weltario.water.activity.note.UpdateMemoActivity;

import io.reactivex.functions.Consumer;

public final class UpdateMemoErrorConsumer implements Consumer {
    public final UpdateMemoActivity activity;

    public UpdateMemoErrorConsumer(UpdateMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        activity.hideLoadDialog();
    }
}
