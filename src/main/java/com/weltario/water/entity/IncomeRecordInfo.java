/*
 * Gson model of one income record. money stays a String, and the JSON key createdAt is read into
 * time.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IncomeRecordInfo implements Serializable {
    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    @SerializedName("des")
    public String des;

    @SerializedName("money")
    public String money;

    @SerializedName("createdAt")
    public String time;
}
