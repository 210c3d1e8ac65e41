package handler;

import com.weltario.water.fragment.fansfocus.MineFocusFragment;

import consumer.DrinkInfoErrorConsumer;

/**
 * Unfollow failed: hides the dialog and shows the server's message.
 */
public final class FocusCancelErrorHandler extends DrinkInfoErrorConsumer {

    public FocusCancelErrorHandler(MineFocusFragment fragment) {
        super(fragment);
    }
}
