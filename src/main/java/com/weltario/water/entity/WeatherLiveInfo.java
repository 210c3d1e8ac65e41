/*
 * A Gson record of one text-valued weather item with category, level, date, type and name. Every
 * field is a String with no default, so an absent key leaves null.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WeatherLiveInfo implements Serializable {
    @SerializedName("text")
    public String text;
    @SerializedName("category")
    public String category;
    @SerializedName("level")
    public String level;
    @SerializedName("date")
    public String date;
    @SerializedName("type")
    public String type;
    @SerializedName("name")
    public String name;
}
