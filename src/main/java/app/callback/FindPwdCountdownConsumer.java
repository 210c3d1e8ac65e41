/*
 * Success callback for the password-recovery screen: whatever value arrives, it starts the
 * activity's countdown timer, so the countdown begins only after the request succeeds.
 */
package app.callback;

import com.weltario.water.activity.user.FindPwdActivity;

import io.reactivex.functions.Consumer;

public final class FindPwdCountdownConsumer implements Consumer<Object> {

    public final FindPwdActivity activity;

    public FindPwdCountdownConsumer(FindPwdActivity findPwdActivity) {
        this.activity = findPwdActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        this.activity.countdownTimer.startCount();
    }
}
