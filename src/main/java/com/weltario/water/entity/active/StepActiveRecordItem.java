/*
 * A user's record for one step activity period. Several keys are renamed: periodNumber to period,
 * prizeStatus to status, finishPeopleNumber to finishPeople, and bonusPoolsCoins to
 * bonusPoolCoins.
 */
package com.weltario.water.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StepActiveRecordItem implements Serializable {
    @SerializedName("periodId")
    public Long periodId;
    /**
     * 活动状态 1：可参与活动时间已到和条件达成 0：可参与活动时间已到和条件 未达成 2：可参与活动时间 未到 ；3：未满足报名，结束
     **/
    @SerializedName("activeStatus")
    public Long activeStatus;
    @SerializedName("periodNumber")
    public Long period;
    @SerializedName("prizeCoins")
    public Long prizeCoins;
    /**
     * A primitive int, so a missing key leaves 0, which reads as not yet claimed.
     */
    @SerializedName("prizeStatus")
    public int status; //领取状态0未领取，1已领取
    @SerializedName("finishPeopleNumber")
    public Long finishPeople;
    @SerializedName("bonusPoolsCoins")
    public Long bonusPoolCoins;//奖池币数
}
