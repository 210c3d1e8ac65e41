/*
 * Rx callback that accepts any value and does nothing with it.
 */
package app.callback;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<Object> {

    @Override
    public void accept(Object value) {
    }
}
