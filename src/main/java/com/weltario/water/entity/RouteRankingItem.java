/*
 * A row of a route ranking. The keys stepNumber, nickname, avatarUrl, rankNum, likeFlag and
 * likeCount map onto step, name, img, number, isLike and likeNumber. likeFlag is read as a boolean
 * in this class.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteRankingItem implements Serializable {

    @SerializedName("stepNumber")
    public int step;

    @SerializedName("nickname")
    public String name;

    @SerializedName("avatarUrl")
    public String img;

    @SerializedName("rankNum")
    public int number;

    @SerializedName("likeFlag")
    public boolean isLike;

    @SerializedName("likeCount")
    public int likeNumber;

    @SerializedName("customerId")
    public int customerId;

    /**
     * Leaves customerId at 0, so rows built this way carry no customer id.
     */
    public RouteRankingItem(int number, String img, String name, int step, boolean isLike, int likeNumber) {
        this.number = number;
        this.img = img;
        this.name = name;
        this.step = step;
        this.isLike = isLike;
        this.likeNumber = likeNumber;
    }
}
