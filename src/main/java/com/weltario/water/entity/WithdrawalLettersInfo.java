/*
 * One withdrawal notice entry with a name, an avatar, an amount and a time, all held as strings.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalLettersInfo implements Serializable {
    /*名称*/
    @SerializedName("nickname")
    public String name;
    /*头像*/
    @SerializedName("headImg")
    public String headImg;
    /*提现金额*/
    @SerializedName("money")
    public String money;
    /*时间*/
    @SerializedName("updated")
    public String dateTime;

    /**
     * Fills the fields in the order name, avatar, amount, time. When parsed instead, these come
     * from the keys nickname, headImg, money and updated.
     */
    public WithdrawalLettersInfo(String name, String headImg, String money, String dateTime) {
        this.name = name;
        this.headImg = headImg;
        this.money = money;
        this.dateTime = dateTime;
    }
}
