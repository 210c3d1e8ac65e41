// Stands in for XBanner's com.stx.xhb.xbanner.entity.SimpleBannerInfo (not served): a banner item,
// which names the image the banner shows.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
