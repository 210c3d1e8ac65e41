/*
 * Serializable Gson model of one product item: its title, description, cover image and discount,
 * plus separate jump targets for several external apps, their mini-programs, their web pages and
 * their live rooms.
 */
package com.weltario.water.bean.good;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * type is a boxed Long, so unlike a primitive it can be null when the key is missing. discount is
 * held as a String, so any formatting or units come from the server text as received. Each jump
 * target is an independent nullable string. The class does not choose between them, so picking
 * which target to open and falling back when one is empty is left to the caller.
 */
public class GoodItem implements Serializable {
    /**
     * id
     */
    @SerializedName("id")
    public Long id;

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 描述
     */
    @SerializedName("des")
    public String des;

    /**
     * 描述详情
     */
    @SerializedName("desDetail")
    public String desDetail;

    /**
     * 类型
     */
    @SerializedName("type")
    public Long type;

    /**
     * 淘宝App跳转路径
     */
    @SerializedName("taobaoUri")
    public String taobaoUri;

    /**
     * 淘宝网页跳转路径
     */
    @SerializedName("taobaoWeb")
    public String taobaoWeb;
    /**
     * 微信小程序跳转路径
     */
    @SerializedName("taobaoWxUri")
    public String taobaoWxUri;

    /**
     * 微信网页跳转路径
     */
    @SerializedName("wxWeb")
    public String wxWeb;

    /**
     * 微信App跳转路径
     */
    @SerializedName("wxUri")
    public String wxUri;

    /**
     * 抖音App跳转路径
     */
    @SerializedName("douyinUri")
    public String douyinUri;

    /**
     * 拼多多App跳转路径
     */
    @SerializedName("pingUri")
    public String pingUri;

    /**
     * 封面图
     */
    @SerializedName("coverImg")
    public String coverImg;

    /**
     * discount
     * 折扣
     */
    @SerializedName("discount")
    public String discount;

    /**
     * 拼多多小程序跳转路径
     */
    @SerializedName("pingWxUri")
    public String pingWxUri;
    /**
     * 拼多多直播间跳转路径
     */
    @SerializedName("pingLiveUri")
    public String pingLiveUri;
    /**
     * 淘宝直播间跳转路径
     */
    @SerializedName("taobaoLiveUri")
    public String taobaoLiveUri;
    /**
     * 微信直播间跳转路径
     */
    @SerializedName("wxLiveUri")
    public String wxLiveUri;

    /**
     * 抖音直播间跳转路径
     */
    @SerializedName("douyinLiveUri")
    public String douyinLiveUri;

}
