/*
 * RxJava error callback for memo saves from either the create or the update screen. It casts the
 * error to Throwable and only hides that activity's loading dialog, showing no message and leaving
 * the screen open.
 */
package memo.callbacks;

import cn.valbefen.lib.act.BaseActivity;
import com.weltario.water.activity.note.CreateMemoActivity;
import com.weltario.water.activity.note.UpdateMemoActivity;

import io.reactivex.functions.Consumer;

public final class CreateMemoErrorConsumer implements Consumer {
    /**
     * Typed as BaseActivity so that either constructor can store its screen.
     */
    public final BaseActivity activity;

    public CreateMemoErrorConsumer(CreateMemoActivity activity) {
        this.activity = activity;
    }

    /** An edited memo is failed the same way. */
    public CreateMemoErrorConsumer(UpdateMemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // An argument that is not a Throwable throws ClassCastException here.
        Throwable e = (Throwable) o;
        activity.hideLoadDialog();
    }
}
