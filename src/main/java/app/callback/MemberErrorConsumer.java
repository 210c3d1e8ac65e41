/*
 * Error callback for a MemberActivity request. It only hides the load dialog, so the throwable is
 * dropped with no toast or log.
 */
package app.callback;

import com.weltario.water.activity.user.MemberActivity;

import io.reactivex.functions.Consumer;

public final class MemberErrorConsumer implements Consumer {
    public final MemberActivity activity;

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
        activity.hideLoadDialog();
    }

    public MemberErrorConsumer(MemberActivity activity) {
        super();
        this.activity = activity;
    }
}
