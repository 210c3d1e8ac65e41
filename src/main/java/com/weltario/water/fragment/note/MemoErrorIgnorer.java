/*
 * An RxJava error consumer that swallows every throwable, so a failed stream ends with no message
 * or crash.
 */
package com.weltario.water.fragment.note;

import io.reactivex.functions.Consumer;

public final class MemoErrorIgnorer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Exception {
        // 忽略错误
    }
}
