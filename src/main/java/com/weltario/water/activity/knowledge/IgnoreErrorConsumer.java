/*
 * Error callback for the marked-dates load that discards the failure, so the calendar marks stay
 * unchanged.
 */
package com.weltario.water.activity.knowledge;

import io.reactivex.functions.Consumer;

/**
 * 忽略错误
 */
public final class IgnoreErrorConsumer implements Consumer {
    @Override
    public void accept(Object o) throws Exception {
        Throwable error = (Throwable) o;
    }
}
