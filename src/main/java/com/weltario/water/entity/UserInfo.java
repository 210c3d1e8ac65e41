/*
 * The full user profile and running totals as mapped by Gson, covering the token, phone, social
 * counts, body data, daily goal, totals, location and timestamps.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /*****
     * 用户 id
     */
    @SerializedName("customerId")
    public int id;
    @SerializedName("token")
    public String token;
    @SerializedName("phone")
    public String phone;
    /**
     * Maps the key focus. A missing key leaves false.
     */
    @SerializedName("focus")
    public boolean isFocus;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("des")
    public String des;
    @SerializedName("avatarUrl") //头像
    public String avatarUrl;
    @SerializedName("verifyFlag") //是否需要验证消息;
    public boolean verifyFlag;
    @SerializedName("noticeStampsFlag")
    public boolean noticeStampsFlag;
    /**
     * Initialised to 0 so the count is not null when the key is absent. The same holds for
     * fansCount.
     */
    @SerializedName("focusCount")
    public Long focusCount = 0l;
    @SerializedName("fansCount")
    public Long fansCount = 0l;
    /*****
     * 性别 0保密 1男  2女
     */
    @SerializedName("gender")
    public String gender;
    /**
     * A boxed Integer, like height and weight, so each stays null when not supplied. Primitive
     * fields such as dailyGoal fall back to 0 instead.
     */
    @SerializedName("age")
    public Integer age;
    @SerializedName("height")
    public Integer height;
    @SerializedName("weight")
    public Integer weight;
    /*********
     * 每日目标
     */
    @SerializedName("dailyGoal")
    public int dailyGoal;
    @SerializedName("totalSteps")
    public int totalSteps;
    /**
     * Kilometres and calories are strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("totalKilometre")
    public String totalKilometre;
    @SerializedName("totalExerciseDays")
    public int totalExerciseDays;
    @SerializedName("totalCalorie")
    public String totalCalorie;
    @SerializedName("likeCount")
    public int likeCount;
    @SerializedName("todayLikeCount")
    public int todayLikeCount;
    @SerializedName("noticeFlag")
    public boolean noticeFlag;  //true  转发 false 取消不转发
    @SerializedName("province")
    public String province;
    @SerializedName("city")
    public String city;
    @SerializedName("currentRoadLevel")
    public int currentRoadLevel; //当前关卡数

    @SerializedName("createTime")
    public String createTime;
    @SerializedName("lastLoginTime")
    public String lastLoginTime;
}
