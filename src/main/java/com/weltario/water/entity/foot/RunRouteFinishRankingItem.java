/*
 * Gson-mapped row of a route-completion ranking, shaped like FootRankingItem but ranking users by
 * how many times they finished instead of by distance.
 */
package com.weltario.water.entity.foot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RunRouteFinishRankingItem implements Serializable {

    /**
     * finishCount : 31
     * likeFlag : 0
     * likeCount : 2
     * province : 浙江省
     * city :
     * teamId : 12
     */
    @SerializedName("userId")
    public Long userId;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("headImg")
    public String headImg;
    @SerializedName("finishCount")
    public int finishCount;
    @SerializedName("province")
    public String province;
    /**
     * The sample shows city can arrive as an empty string rather than null, so test for both.
     */
    @SerializedName("city")
    public String city;
    @SerializedName("teamId")
    public String teamId;
    /**
     * Read from JSON key likeFlag; a missing key also leaves 0.
     */
    @SerializedName("likeFlag")
    public int isLike;
    @SerializedName("likeCount")
    public int likeCount;
}
