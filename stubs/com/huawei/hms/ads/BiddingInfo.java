// Stand-in for Huawei Ads Kit BiddingInfo: the price of a loaded ad. The stand-in loads none, so
// none is ever handed out.
package com.huawei.hms.ads;

public interface BiddingInfo {
    Float getPrice();
}
