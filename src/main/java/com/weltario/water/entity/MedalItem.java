/*
 * Gson model of one medal: its ids, type and level, day and step counts, two picture URLs, name,
 * description, creation time and received flag. The JSON key "received" maps onto isReceived, and
 * every other key matches its field name.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedalItem implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("medalType")
    public int medalType;

    @SerializedName("medalLevel")
    public int medalLevel;

    @SerializedName("day")
    public int day;

    @SerializedName("medalPicUrl")
    public String medalPicUrl;

    @SerializedName("medalPicDUrl")
    public String medalPicDUrl;

    @SerializedName("medalName")
    public String medalName;

    @SerializedName("medalDes")
    public String medalDes;

    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("step")
    public int step;

    @SerializedName("received")
    public boolean isReceived;

    /**
     * String fields are wrapped in quotes, so a null value prints as 'null'. Ints and the boolean
     * are printed bare.
     */
    @Override
    public String toString() {
        return "MedalItem{" +
                "id=" + id +
                ", medalType=" + medalType +
                ", medalLevel=" + medalLevel +
                ", day=" + day +
                ", medalPicUrl='" + medalPicUrl + '\'' +
                ", medalPicDUrl='" + medalPicDUrl + '\'' +
                ", medalName='" + medalName + '\'' +
                ", medalDes='" + medalDes + '\'' +
                ", createdAt='" + createdAt + '\'' +
                ", step=" + step +
                ", isReceived=" + isReceived +
                '}';
    }
}
