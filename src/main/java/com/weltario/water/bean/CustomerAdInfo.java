/*
 * Serializable record of one ad slot whose fields Gson maps by the JSON keys named in each
 * SerializedName annotation, filled directly by the single constructor.
 */
package com.weltario.water.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomerAdInfo  implements Serializable {

    /**
     * id
     */
    @SerializedName("id")
    public Long id;
    /**
     * 广告位置
     */
    @SerializedName("adPosition")
    public String adPosition;
    /**
     * 广告ID
     */
    @SerializedName("adId")
    public String adId;
    /**
     * 广告位名称
     */
    @SerializedName("adName")
    public String adName;
    /**
     * 广告路径
     */
    @SerializedName("adPath")
    public String adPath;
    /**
     * 广告图
     */
    @SerializedName("adImg")
    public String adImg;
    /**
     * 广告类型
     */
    @SerializedName("adType")
    public int adType;

    /**
     * Arguments are stored in the same order as the fields are declared; adType is a primitive
     * int, so unlike the boxed id it can never hold null.
     */
    public CustomerAdInfo(Long id, String adPosition, String adId, String adName, String adPath, String adImg, int adType) {
        this.id = id;
        this.adPosition = adPosition;
        this.adId = adId;
        this.adName = adName;
        this.adPath = adPath;
        this.adImg = adImg;
        this.adType = adType;
    }
}
