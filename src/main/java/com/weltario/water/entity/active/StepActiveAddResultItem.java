/*
 * A per-period result holding the period id and number, the coins awarded and the pool total, all
 * boxed Long values.
 */
package com.weltario.water.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StepActiveAddResultItem implements Serializable {
    @SerializedName("periodId")
    public Long periodId;
    @SerializedName("periodNumber")
    public Long periodNumber; //参加期数
    @SerializedName("prizeCoins")
    public Long prizeCoins; //奖励币数
    @SerializedName("bonusPoolsCoins")
    public Long bonusPoolsCoins; //奖池币数
}
