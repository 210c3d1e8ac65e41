/*
 * Gson-mapped row of a drinking ranking: user identity, level tag, head image, amount drunk,
 * location, team and like state.
 */
package com.weltario.water.entity.water;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DringWaterRankingItem implements Serializable {
    @SerializedName("userId")
    public Long userId;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("memberTag")
    public String memberTag;
    @SerializedName("headImg")
    public String headImg;
    /**
     * Primitive long, so a missing dringCapacity ranks as 0 rather than null.
     */
    @SerializedName("dringCapacity")
    public long dringCapacity;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("teamId")
    public String teamId;
    /**
     * Filled from JSON key likeFlag.
     */
    @SerializedName("likeFlag")
    public int isLike;
    @SerializedName("likeCount")
    public int likeCount;

}
