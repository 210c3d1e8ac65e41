package handler;

import com.weltario.water.fragment.fansfocus.MineFansFragment;

import consumer.DrinkInfoErrorConsumer;

/**
 * Unfollow failed: hides the dialog and shows the server's message.
 */
public final class FansCancelErrorHandler extends DrinkInfoErrorConsumer {

    public FansCancelErrorHandler(MineFansFragment fragment) {
        super(fragment);
    }
}
