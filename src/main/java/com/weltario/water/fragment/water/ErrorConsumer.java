/*
 * RxJava error callback that discards every Throwable it is given and takes no action.
 */
package com.weltario.water.fragment.water;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
