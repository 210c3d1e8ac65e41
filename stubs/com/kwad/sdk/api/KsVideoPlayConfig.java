// Stand-in for the Kuaishou ad SDK KsVideoPlayConfig: play options of a video ad. The stand-in
// never has an ad to play, so the options are not kept.
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {

    private KsVideoPlayConfig() {
    }

    public static final class Builder {
        public Builder videoSoundEnable(boolean enable) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
