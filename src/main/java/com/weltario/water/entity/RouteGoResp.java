/*
 * Gson model of a route progress reply. joinStatus is a bare int that defaults to 0 when the key
 * is absent.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteGoResp implements Serializable {

    @SerializedName("roadId")
    public int roadId;//当前路线Id

    @SerializedName("nowLongitude")
    public double nowLongitude;//当前位置经度

    @SerializedName("nowLatitude")
    public double nowLatitude;//当前位置纬度

    @SerializedName("surplusMileage")
    public double surplusMileage;//剩余里程

    @SerializedName("joinStatus")
    public int joinStatus;

}
