/*
 * Swallows an Rx error callback: the throwable is cast and then dropped.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoreConsumer implements Consumer {

    @Override
    public void accept(Object value) {
        Throwable error = (Throwable) value;
    }
}
