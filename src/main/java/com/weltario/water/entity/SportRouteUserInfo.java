/*
 * A plain Gson record for one user on a route: profile fields, today's step count, cumulative
 * distance and current coordinates, all public and filled by JSON key.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 步道用户信息
 */
public class SportRouteUserInfo implements Serializable {
    @SerializedName("customerId")
    public int customerId;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("nickname")
    public String nickname;
    /**
     * This is held as a String, so the code values arrive as text such as "1", not as numbers.
     */
    @SerializedName("gender")//性别 0保密 1男  2女
    public String gender;
    @SerializedName("todayRunStep")//今日步数
    public int todayRunStep;
    @SerializedName("cumulateDistance")//累计公里数
    public double cumulateDistance;
    @SerializedName("nowLatitude") //当前位置纬度
    public double nowLatitude;
    @SerializedName("nowLongitude")//当前位置经度
    public double nowLongitude;
}
