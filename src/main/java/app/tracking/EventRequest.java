/*
 * Request type that keeps the configuration it was built with. Its Builder adds a putFlag shortcut
 * that stores "1" under a key and returns itself for chaining.
 */
package app.tracking;

import ms.bz.bd.c.Pgl.pblu;

public final class EventRequest extends pblu {
    public final pgla config;

    public EventRequest(final pgla config) {
        this.config = config;
    }

    /**
     * Passes category and version unchanged to the pgla constructor.
     */
    public static final class Builder extends pgla<Builder> {
        public Builder(final String category, final int version) {
            super(category, version);
        }

        // 将指定参数标记为"1"
        public final Builder putFlag(final String key) {
            this.o.put(key, "1");
            return this;
        }
    }
}
