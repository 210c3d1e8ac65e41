/*
 * Creates a TrackerImpl from n0.a(), or returns null when that call yields null, so callers must
 * check the result.
 */
package app.tracking;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;

public final class TrackerFactory {

    /**
     * SDK未初始化时返回null
     */
    public static synchronized TrackerImpl create() {
        final m0 settings = n0.a();
        return settings != null ? new TrackerImpl(settings) : null;
    }
}
