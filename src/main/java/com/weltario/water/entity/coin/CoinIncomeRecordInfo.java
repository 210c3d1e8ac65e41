/*
 * Holds one coin income record decoded by Gson.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CoinIncomeRecordInfo implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("coin")
    public Long coin;

    /**
     * Filled from the createdAt key; only the annotation ties this field to the JSON, so the field
     * can be renamed but the key must not change.
     */
    @SerializedName("createdAt")
    public String time;  // 时间

    /**
     * Primitive, so a missing key decodes as 0.
     */
    @SerializedName("type")
    public int type;  // 分类，获取途径

}
