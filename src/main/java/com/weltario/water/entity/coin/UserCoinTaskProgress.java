/*
 * Pairs a status with a coin amount, both decoded by Gson and null when their keys are absent.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCoinTaskProgress implements Serializable {

    //完成状态
    @SerializedName("status")
    public Integer status;

    @SerializedName("coin")
    public Long coin;

}
