/*
 * Error callback for a feedback screen request: it only hides the activity's load dialog, so the
 * screen leaves its loading state without showing any message.
 */
package app.callback;

import com.weltario.water.activity.user.FeedbackActivity;

import io.reactivex.functions.Consumer;

public final class FeedbackErrorConsumer implements Consumer {

    public final FeedbackActivity activity;

    public FeedbackErrorConsumer(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override
    public void accept(Object throwable) throws Exception {
        Throwable e = (Throwable) throwable;
        this.activity.hideLoadDialog();
    }
}
