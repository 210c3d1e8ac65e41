package com.weltario.water.entity.getup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson-mapped row of today's wake-up ranking: the user's identity and level tag, last check-in in
 * display and date-tag form, streak and total days, team and likes.
 */
public class ClockTodayRankingRecord implements Serializable {
    //userId: 本人用户id
    //avatarUrl:本人头像地址

    //nickname:本人昵称
    //memberTag:本人等级
    //lastDayDate:最后一次打卡时间朋友圈形式
    //lastDayDateTag:最后一次打卡时间 2018-12-12
    //continueDay:连续起床天数
    //totalDay:累计起床天数
    //likeCount:点赞数
    //teamId:队伍需要匹配
    @SerializedName("userId")
    public  int userid;
    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("nickname")
    public String nickname;
    @SerializedName("memberTag")
    public String memberTag;
    @SerializedName("lastDayDate")
    public String lastDayDate;
    @SerializedName("teamId")
    public String teamId;

    @SerializedName("lastDayDateTag")
    public String lastDayDateTag;
    @SerializedName("continueDay")
    public int continueDay;
    @SerializedName("totalDay")
    public int totalDay;
    @SerializedName("likeCount")
    public int likeCount;

    /**
     * Has no SerializedName, so Gson fills it only from a key literally named isLike; otherwise it
     * stays 0, and 1 marks a like.
     */
    public int isLike=0;//1:点赞
}
