// Stand-in for Huawei Ads Kit AdParam: a load request. Its bidding parameters are not kept, as
// the stand-in fetches no ad.
package com.huawei.hms.ads;

public final class AdParam {

    private AdParam() {
    }

    public static final class Builder {
        public Builder addBiddingParamMap(String slotId, BiddingParam param) {
            return this;
        }

        public AdParam build() {
            return new AdParam();
        }
    }
}
