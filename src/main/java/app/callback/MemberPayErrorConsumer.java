/*
 * Error callback for a MemberActivity payment request. It only hides the load dialog and drops the
 * throwable without reporting it to the user.
 */
package app.callback;

import com.weltario.water.activity.user.MemberActivity;

import io.reactivex.functions.Consumer;

public final class MemberPayErrorConsumer implements Consumer {
    public final MemberActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        activity.hideLoadDialog();
    }

    public MemberPayErrorConsumer(MemberActivity activity) {
        super();
        this.activity = activity;
    }
}
