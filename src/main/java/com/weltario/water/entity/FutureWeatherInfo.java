/*
 * Holds one day of a forecast as Gson reads it: the date, the temperature range, day and night
 * weather, wind and icons, humidity and air quality. Every value stays a String, including the
 * temperatures and the AQI, so callers must parse them before comparing numbers.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FutureWeatherInfo implements Serializable {
    @SerializedName("date")
    public String date;

    @SerializedName("dateStr")
    public String dateStr;

    @SerializedName("minTemp")
    public String minTemp;

    @SerializedName("maxTemp")
    public String maxTemp;

    @SerializedName("dayWeather")
    public String dayWeather;

    @SerializedName("nightWeather")
    public String nightWeather;

    @SerializedName("dayWindDir")
    public String dayWindDir;

    @SerializedName("nightWindDir")
    public String nightWindDir;

    @SerializedName("dayWindScale")
    public String dayWindScale;

    @SerializedName("nightWindScale")
    public String nightWindScale;

    @SerializedName("dayWeatherIcon")
    public String dayWeatherIcon;

    @SerializedName("nightWeatherIcon")
    public String nightWeatherIcon;

    @SerializedName("humidity")
    public String humidity;

    @SerializedName("airAqi")
    public String airAqi;

    @SerializedName("airLevel")
    public String airLevel;

    @SerializedName("airCategory")
    public String airCategory;

    /**
     * The field is neither transient nor annotated. Gson fills it from a JSON key "isShowDetail"
     * when one exists, and Java serialization keeps it. Otherwise it starts false.
     */
    public boolean isShowDetail;
}
