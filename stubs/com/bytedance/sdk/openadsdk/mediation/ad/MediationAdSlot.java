// Stand-in for Pangle/CSJ mediation MediationAdSlot: playback options of a request. Nothing is
// fetched, so the options are accepted and not kept.
package com.bytedance.sdk.openadsdk.mediation.ad;

public final class MediationAdSlot {

    private MediationAdSlot() {
    }

    public static final class Builder {
        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setVolume(float volume) {
            return this;
        }

        public Builder setUseSurfaceView(boolean use) {
            return this;
        }

        public Builder setBidNotify(boolean notify) {
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot();
        }
    }
}
