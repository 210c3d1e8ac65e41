/*
 * Handles a failed init request for the splash screen by printing the throwable's stack trace and
 * still letting the splash activity run its launch check.
 */
package ads;

import android.util.Log;

import com.weltario.water.activity.SplashActivity;

import io.reactivex.functions.Consumer;

public final class InitErrorConsumer implements Consumer {
    public final SplashActivity activity;

    public InitErrorConsumer(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) throws Exception {
        Log.i("ttttttt", "test throwable");
        Throwable throwable = (Throwable) o;
        throwable.printStackTrace();
        activity.checkLaunchState();
    }
}
