// Stand-in for the Kuaishou ad SDK SdkConfig: the app id and the init/start callbacks.
package com.kwad.sdk.api;

/**
 * Keeps only appId and the two callbacks, which KsAdSDK reads; appName, showNotification and debug
 * return the builder without storing anything, and unset fields stay null.
 */
public final class SdkConfig {

    final String appId;
    final KsInitCallback initCallback;
    final KsInitCallback startCallback;

    private SdkConfig(Builder builder) {
        appId = builder.appId;
        initCallback = builder.initCallback;
        startCallback = builder.startCallback;
    }

    public static final class Builder {
        private String appId;
        private KsInitCallback initCallback;
        private KsInitCallback startCallback;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
