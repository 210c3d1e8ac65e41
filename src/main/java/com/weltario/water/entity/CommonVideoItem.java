/*
 * Gson model of one video entry. The JSON key "tiem" is read into time, and "isadvertisement" is
 * read into the boolean with the same name.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommonVideoItem implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("playNumber")
    public int playNumber;
    @SerializedName("coverPath")
    public String coverPath;
    @SerializedName("filePath")
    public String filePath;
    @SerializedName("externalAddress")
    public String externalAddress;
    @SerializedName("tiem")
    public String time;
    @SerializedName("type")
    public String type;
    @SerializedName("isadvertisement")
    public boolean isadvertisement;

    public boolean isShowAd = false;



}
