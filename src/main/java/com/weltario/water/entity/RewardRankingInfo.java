/*
 * A ranking row of nickname, head image, money and date. The JSON keys nickName and createdAt map
 * onto name and dateTime, and money and dateTime stay Strings.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RewardRankingInfo implements Serializable {

    @SerializedName("nickName")
    public String name;

    @SerializedName("headImg")
    public String headImg;

    @SerializedName("money")
    public String money;

    @SerializedName("createdAt")
    public String dateTime;

    public RewardRankingInfo(String name, String headImg, String money,String dateTime) {
        this.name = name;
        this.headImg = headImg;
        this.money = money;
        this.dateTime = dateTime;
    }
}
