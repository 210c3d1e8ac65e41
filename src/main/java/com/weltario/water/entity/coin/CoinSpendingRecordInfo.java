/*
 * Holds one coin spending record, decoded by Gson with the same keys and types as the income
 * record.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoinSpendingRecordInfo implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("coin")
    public Long coin;

    /**
     * Read from the createdAt key, not from a key named time.
     */
    @SerializedName("createdAt")
    public String time;  // 时间

    /**
     * An int primitive, which reads 0 when the key is absent.
     */
    @SerializedName("type")
    public int type;  // 分类，获取途径

}
