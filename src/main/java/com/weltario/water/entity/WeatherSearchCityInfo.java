/*
 * A weather search result for one place, with city, secondary city, province and country names
 * plus temperatures and codes. The text fields default to "" or "0", so they are non-null when
 * keys are absent.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherSearchCityInfo implements Serializable {
    /*当前城市*/
    @SerializedName("city")
    public String city = "";
    @SerializedName("city1")
    public String city1 = "";
    /**
     * The JSON key province fills the field provinces.
     */
    @SerializedName("province")
    public String provinces = "";
    @SerializedName("country")
    public String country = "";
    /*城市 code*/
    @SerializedName("location")
    public String location = "";

    /*温度*/
    @SerializedName("minTemp")
    public String minTemp = "0";

    @SerializedName("maxTemp")
    public String maxTemp = "0";
    /*天气code*/
    @SerializedName("weather")
    public String weather = "0";
    /*城市 icon*/
    @SerializedName("weatherIcon")
    public String weatherIcon = "0";

    /**
     * Transient, so Gson neither reads nor writes it, and the value is kept in memory only.
     */
    public transient boolean isShowCur = false;
}
