/*
 * Holds a user's coin balance, sign-in streak and video count, decoded by Gson; dates arrive as
 * strings and are not parsed here.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCoinInfo implements Serializable {

    @SerializedName("userId")
    public Long userId;

    //连续签到天数
    @SerializedName("continueSiginDayNumber")
    public Integer continueSiginDayNumber;

    //最后签到日
    @SerializedName("lastSignInDate")
    public String lastSignInDate;

    //签到周期
    @SerializedName("siginCycleStartDate")
    public String siginCycleStartDate;

    //酷币
    @SerializedName("goldCoins")
    public Long goldCoins;

    //今日是否签到
    @SerializedName("todayIsSignIn")
    public Boolean todayIsSignIn;

    /**
     * A boxed Long, so it reads null rather than 0 when absent; continueSiginDayNumber likewise
     * needs its key spelled exactly as in the JSON.
     */
    @SerializedName("totalVideoTimes")
    public Long totalVideoTimes;

}
