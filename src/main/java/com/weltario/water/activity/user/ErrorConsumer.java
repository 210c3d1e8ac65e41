/*
 * Error callback that accepts any Throwable and does nothing, so a failed stream ends silently.
 */
package com.weltario.water.activity.user;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        // 忽略错误
    }
}
