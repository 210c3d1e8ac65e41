/*
 * Uses the same two keys as UserCoinTaskProgress, so both types can decode the same JSON shape.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserCoinTaskStatus implements Serializable {

    //获得酷币数量
    @SerializedName("coin")
    public Long coin;

    //是否收看完成
    @SerializedName("status")
    public Integer status;

}
