/*
 * Weather summary for one city. Its text fields start as "" or "0", so they hold a value before
 * parsing and when keys are absent.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherCityInfo implements Serializable {
    /*当前城市*/
    @SerializedName("city")
    public String city = "";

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
     * Unlike the same flag in WeatherSearchCityInfo, this one is not transient and is read from
     * JSON.
     */
    @SerializedName("isShowCur")
    public boolean isShowCur = false;
}
