/*
 * Gson-mapped daily point of a drinking trend: date tag, amount drunk, that day's target and
 * number of drinks.
 */
package com.weltario.water.entity.water;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DringWaterTrendRecord  implements Serializable {


    /**
     * dateTag : 2018-03-14
     * dringCapacity : 0
     * todayDringTarget : 2080
     * dringTimes : 0
     *
     */

    @SerializedName("dateTag")
    public String dateTag;
    @SerializedName("dringCapacity")
    public Long dringCapacity;
    /**
     * In the sample, 0 of a 2080 target was drunk in 0 drinks, so a day can hold a target with
     * nothing logged.
     */
    @SerializedName("todayDringTarget")
    public Long todayDringTarget;
    @SerializedName("dringTimes")
    public Integer dringTimes;


}
