// Stand-in for Huawei Ads Kit BiddingParam: bidding parameters of one slot (none set here).
package com.huawei.hms.ads;

public final class BiddingParam {
}
