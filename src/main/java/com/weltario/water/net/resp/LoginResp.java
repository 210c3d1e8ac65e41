/*
 * User profile, statistics and token reply, with each JSON key bound to a field through
 * SerializedName. Counters are primitive ints and flags are primitive booleans, so a missing key
 * leaves 0 or false rather than null. totalKilometre and totalCalorie arrive as strings and must
 * be parsed before any arithmetic. The string fields, including token, are null when absent.
 */
package com.weltario.water.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping any field changes that value.
 */
public class LoginResp implements Serializable {


    /**
     * The Java field is named id but reads the JSON key customerId, so renaming the field leaves
     * the wire name unchanged.
     */
    @SerializedName(value = "customerId")
    public int id;  //客户id

    /**
     * 昵称
     */
    @SerializedName(value = "nickname")
    public String nickname;
    /**
     * 头像
     */
    @SerializedName(value = "avatarUrl")
    public String avatarUrl;
    /**
     * 性别
     */
    @SerializedName(value = "gender")
    public String gender;
    /**
     * 省
     */
    @SerializedName(value = "province")
    public String province;
    /**
     * 市
     */
    @SerializedName(value = "city")
    public String city;
    /**
     * 电话
     */
    @SerializedName(value = "phone")
    public String phone;
    /**
     *每日目标
     */
    @SerializedName(value = "dailyGoal")
    public int dailyGoal;
    /**
     *总步数
     */
    @SerializedName(value = "totalSteps")
    public int totalSteps;
    /**
     * 总里程
     */
    @SerializedName(value = "totalKilometre")
    public String totalKilometre;
    /**
     * 总卡路里
     */
    @SerializedName(value = "totalCalorie")
    public String totalCalorie;
    /**
     * 总运动天数
     */
    @SerializedName(value = "totalExerciseDays")
    public int totalExerciseDays;
    /**
     * 今日点赞数
     */
    @SerializedName(value = "todayLikeCount")
    public int todayLikeCount;
    /**
     * 总点赞数
     */
    @SerializedName(value = "likeCount")
    public int likeCount;
    /**
     * 当前等级
     */
    @SerializedName(value = "currentRoadLevel")
    public int currentRoadLevel;
    /**
     * 创建时间
     */
    @SerializedName(value = "createTime")
    public String createTime;
    /**
     * 最后登陆时间
     */
    @SerializedName(value = "lastLoginTime")
    public String lastLoginTime;
    /**
     * 认证标识(true/false)
     */
    @SerializedName(value = "verifyFlag")
    public boolean verifyFlag;



    /**
     * 通知标识(true/false)
     */
    @SerializedName(value = "noticeFlag")
    public boolean noticeFlag;

    /**
     * token
     */
    @SerializedName(value = "token")
    public String token;
}
