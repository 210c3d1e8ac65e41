/*
 * Holds one user's fitness totals, decoded by Gson from the key named on each field.
 */
package com.weltario.water.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * All totals are boxed, so any missing key leaves null; calories are a Double while time and
 * counts are Long, and singleMaxFitnessTime comes from its own key, not from the totals.
 */
public class FitnessInfoItem implements Serializable {

    @SerializedName("userId")
    public Long userId;

    // 总时长
    @SerializedName("totalFitnessTime")
    public Long totalFitnessTime;

    // 总次数
    @SerializedName("totalFitnessNumber")
    public Long totalFitnessNumber;

    // 总消耗卡路里
    @SerializedName("totalFitnessCalories")
    public Double totalFitnessCalories;

    // 单次最大时长
    @SerializedName("singleMaxFitnessTime")
    public Long singleMaxFitnessTime;

}
