// Stand-in for Tencent GDT VideoOption: autoplay options of video ads. The stand-in never has
// a video to play, so the options are not kept.
package com.qq.e.ads.cfg;

public final class VideoOption {

    private VideoOption() {
    }

    public static final class Builder {
        public Builder setAutoPlayPolicy(int policy) {
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
