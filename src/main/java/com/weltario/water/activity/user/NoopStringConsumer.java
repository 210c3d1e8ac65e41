/*
 * Subscriber that ignores every string it receives; it is used where only the side effects of
 * subscribing matter.
 */
package com.weltario.water.activity.user;

import io.reactivex.functions.Consumer;

public final class NoopStringConsumer implements Consumer<String> {
    public final void accept(String value) throws Exception {
    }
}
