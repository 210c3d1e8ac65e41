// Stand-in for Huawei Ads Kit VideoConfiguration: autoplay options of video ads. The stand-in
// never has a video to play, so the options are not kept.
package com.huawei.hms.ads;

public final class VideoConfiguration {

    private VideoConfiguration() {
    }

    public static final class Builder {
        public Builder setAutoPlayNetwork(int network) {
            return this;
        }

        public Builder setStartMuted(boolean muted) {
            return this;
        }

        public VideoConfiguration build() {
            return new VideoConfiguration();
        }
    }
}
