/*
 * Holds a status, a coin count and a consecutive-day count decoded by Gson; each field stays null
 * if its key is absent.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCoinSignInStatus implements Serializable {

    @SerializedName("status")
    public Integer status;

    //当前酷币数量
    @SerializedName("goldCoins")
    public Long goldCoins;

    //连续天数
    @SerializedName("continueDay")
    public Integer continueDay;

}
