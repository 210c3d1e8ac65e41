/*
 * A banner slide for the XBanner library, carrying an image URL, a web link and a title.
 */
package com.weltario.water.entity;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class HealthBanner extends SimpleBannerInfo {

    public String imgUrl;

    public String webUrl;

    public String title;

    public HealthBanner(String imgUrl, String webUrl, String title) {
        this.imgUrl = imgUrl;
        this.webUrl = webUrl;
        this.title = title;
    }

    /**
     * XBanner loads each slide's picture from the value returned here, which is imgUrl.
     */
    @Override
    public Object getXBannerUrl() {
        return imgUrl;
    }

}
