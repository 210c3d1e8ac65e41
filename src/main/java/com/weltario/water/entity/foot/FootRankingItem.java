/*
 * Gson-mapped row of a footprint distance ranking: who the user is, how far they went in
 * kilometres, where they are, their team and their like state.
 */
package com.weltario.water.entity.foot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FootRankingItem implements Serializable {

    /**
     * distance : 21446
     * startTime : 1516682909079
     * province : null
     * teamId : 5
     */

    @SerializedName("userId")
    public Long userId;
    @SerializedName("nickName")
    public String nickName;
    @SerializedName("headImg")
    public String headImg;
    @SerializedName("distance")
    public Double distance;// 公里
    @SerializedName("startTime")
    public Long startTime;
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    /**
     * teamId is text here, while StepTeam keeps its teamId as a Long, so matching the two needs a
     * conversion.
     */
    @SerializedName("teamId")
    public String teamId;
    /**
     * Filled from the JSON key likeFlag; as a primitive int it reads 0 when that key is absent.
     */
    @SerializedName("likeFlag")
    public int isLike;
    @SerializedName("likeCount")
    public int likeCount;

}
