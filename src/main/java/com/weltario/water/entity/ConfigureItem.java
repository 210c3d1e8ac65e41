/*
 * Gson model of one named setting, with boolean switches for android, ios and minApp plus a
 * version code for each. androidVersionCode is an int while the other two codes are Strings, so
 * the JSON must send a number for it.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigureItem implements Serializable {
    @SerializedName("id")
    public int id;

    @SerializedName("settingName")
    public String settingName;

    @SerializedName("settingMark")
    public String settingMark;

    @SerializedName("android")
    public boolean android;

    @SerializedName("ios")
    public boolean ios;

    @SerializedName("minApp")
    public boolean minApp;

    @SerializedName("androidVersionCode")
    public int androidVersionCode;

    @SerializedName("iosVersionCode")
    public String iosVersionCode;

    @SerializedName("miniAppVersionCode")
    public String miniAppVersionCode;


}
