/*
 * A row of a sport ranking with team, province and city alongside steps, name, avatar and rank.
 * likeFlag is read into an int here, while RouteRankingItem reads the same key as a boolean. The
 * JSON must therefore send a number to this class.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportRankingItem implements Serializable {

    @SerializedName("stepNumber")
    public int step;

    @SerializedName("nickname")
    public String name;

    @SerializedName("avatarUrl")
    public String img;

    @SerializedName("rankNum")
    public int number;

    @SerializedName("teamId")
    public String teamId;

    @SerializedName("province")
    public String province;

    @SerializedName("city")
    public String city;

    @SerializedName("customerId")
    public int customerId;

    @SerializedName("likeCount")
    public int likeCount;

    @SerializedName("likeFlag")
    public int isLike;

    /**
     * Sets only the rank, image, name and steps. teamId, province, city, customerId, likeCount and
     * isLike stay null or 0.
     */
    public SportRankingItem(int number, String img, String name, int step) {
        this.number = number;
        this.img = img;
        this.name = name;
        this.step = step;
    }
}
