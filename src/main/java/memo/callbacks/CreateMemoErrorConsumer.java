package memo.callbacks;

import com.weltario.water.activity.note.CreateMemoActivity;

import io.reactivex.functions.Consumer;

/**
 * Failure callback. It only hides the loading dialog, and the create screen stays open.
 */
public final class CreateMemoErrorConsumer implements Consumer {
    public final CreateMemoActivity activity;

    public CreateMemoErrorConsumer(CreateMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The cast assumes that only Throwables are delivered here.
        Throwable e = (Throwable) o;
        activity.hideLoadDialog();
    }
}
