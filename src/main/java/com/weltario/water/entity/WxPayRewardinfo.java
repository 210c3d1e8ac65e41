package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The field cannot be named package because that is a Java keyword. timestamp is kept as a string,
 * so pass it on as text.
 */
public class WxPayRewardinfo implements Serializable {
    /*********
     * 微信 对应的  appid
     */
    @SerializedName("appid")
    public String appid;
    /***********
     * 微信 对应的  partnerId
     */
    @SerializedName("partnerId")
    public String partnerId;
    /*******
     * 微信 对应的  prepayId
     */
    @SerializedName("prepayId")
    public String prepayId;
    /*******
     * 微信 对应的  nonceStr
     */
    @SerializedName("nonceStr")
    public String nonceStr;
    /*******
     * 微信 对应的  timestamp
     */
    @SerializedName("timestamp")
    public String timestamp;
    /*******
     * 微信 对应的  package
     */
    @SerializedName("packageVal")
    public String packageVal;
    /*******
     * 微信 对应的  sign
     */
    @SerializedName("sign")
    public String sign;
}
