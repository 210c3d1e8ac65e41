/*
 * Gson model of an IP-based location reply: a numeric status, then info, infocode, province, city,
 * adcode and rectangle, all held as Strings.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IPLocation implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("info")
    public String info;

    @SerializedName("infocode")
    public String infocode;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("adcode")
    public String adcode;

    @SerializedName("rectangle")
    public String rectangle;
}
