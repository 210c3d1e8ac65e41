package callback;

import app.helper.ClickCloseListener;

/**
 * Listener for the interstitial that MainActivity schedules: the screen goes on as it is whether
 * the ad is clicked or closed.
 */
public final class AdCallback implements ClickCloseListener {

    @Override
    public void onClick() {
    }

    @Override
    public void onClose() {
    }
}
