/*
 * Four boxed Long aggregates for the user, read from the totalEveryFive and everyFiveMax keys.
 * Each stays null when its key is absent.
 */
package com.weltario.water.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserActivInfoItem implements Serializable {
    @SerializedName("totalEveryFiveNumber")
    public Long totalEveryFiveNumber;
    @SerializedName("totalEveryFivePrizeCoins")
    public Long totalEveryFivePrizeCoins ;
    @SerializedName("everyFiveMaxStep")
    public Long everyFiveMaxStep;
    @SerializedName("everyFiveMaxPrizeCoins")
    public Long everyFiveMaxPrizeCoins ;
}
