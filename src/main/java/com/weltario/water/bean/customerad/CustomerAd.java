/*
 * Serializable Gson model of one server-side ad entry, combining its display text and image, its
 * ordering and counters, its validity and the places it links to.
 */
package com.weltario.water.bean.customerad;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The boxed Long fields (id, available, clicknumber, looknumber) can be null when their key is
 * missing. The int fields type, sort and adposition cannot be null and stay 0 instead, because the
 * implicit no-argument constructor leaves them at their defaults. Note that adposition is an int
 * here, while CustomerAdInfo keeps adPosition as a String.
 */
public class CustomerAd implements Serializable {

    /**
     * A fixed serialVersionUID lets serialized instances be read back after compatible changes to
     * the class; Java serialization also accepts it when it is public.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 我们服务器广告信息的ID
     */
    @SerializedName("id")
    public Long id;
    /**
     * 我们服务器广告信息的标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 我们服务器上广告信息的描述信息
     */
    @SerializedName("des")
    public String des;

    /**
     * 我们服务器上广告信息的有效期
     */
    @SerializedName("available")
    public Long available;

    /**
     * 我们服务器上广告的类型
     */
    @SerializedName("type")
    public int type;

    /**
     * 我们服务器上广告顺序
     */
    @SerializedName("sort")
    public int sort;

    /**
     * 我们服务器上广告的点击数
     */
    @SerializedName("clicknumber")
    public Long clicknumber;

    /**
     * 我们服务器上广告的展示数
     */
    @SerializedName("looknumber")
    public Long looknumber;

    /**
     * 广告图片
     */
    @SerializedName("adImg")
    public String adImg;

    /**
     * 广告对应位置
     */
    @SerializedName("adposition")
    public int adposition;

    /**
     * 广告的ID
     */
    @SerializedName("adId")
    public String adId;

    /**
     * 广告的包名
     */
    @SerializedName("apppackage")
    public String apppackage;

    /**
     * 广告的跳转路径
     */
    @SerializedName("adPath")
    public String adPath;

    /**
     * 广告的跳转路径(备用)
     */
    @SerializedName("adPathSpare")
    public String adPathSpare;

}
