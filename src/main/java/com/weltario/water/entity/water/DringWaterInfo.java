/*
 * Gson-mapped drinking profile of one user: sex and weight, current and target streak days, when
 * water was last added and logged, and today's intake against today's target.
 */
package com.weltario.water.entity.water;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DringWaterInfo implements Serializable {


    /**
     * userId : 2
     * userSex : 1
     * userWeight : 60
     * continueDringDays : 0
     * continueDringTargetDays : 2
     * addDringDate : 2018-03-15 18:14:37
     * lastDringDate : 2018-03-16
     * todayCapacity : 0
     * todayTarget : 2
     */

    @SerializedName("userId")
    public Long userId;
    @SerializedName("userSex")
    public Integer userSex;
    @SerializedName("userWeight")
    public Integer userWeight;
    @SerializedName("continueDringDays")
    public Integer continueDringDays;
    @SerializedName("continueDringTargetDays")
    public Integer continueDringTargetDays;
    /**
     * Per the sample, addDringDate carries a time of day while lastDringDate is only a date, so
     * the two strings cannot be compared directly.
     */
    @SerializedName("addDringDate")
    public String addDringDate;
    @SerializedName("lastDringDate")
    public String lastDringDate;
    /**
     * Boxed Long, so both today fields are null when absent; unbox only after a null check.
     */
    @SerializedName("todayCapacity")
    public Long todayCapacity;
    @SerializedName("todayTarget")
    public Long todayTarget;

}
