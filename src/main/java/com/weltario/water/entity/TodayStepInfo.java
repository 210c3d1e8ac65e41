/*
 * Today's step summary for one customer as mapped by Gson. Distance and calories arrive as strings
 * and must be parsed before arithmetic, while both step counts and the rank are primitive ints
 * that stay 0 when missing.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TodayStepInfo implements Serializable {
    @SerializedName("customerId")
    public int customerId;
    @SerializedName("stepNumber")
    public int stepNumber;
    @SerializedName("kilometre") //KM
    public String kilometre;
    @SerializedName("calorie") //千卡
    public String calorie;
    @SerializedName("rankNum") //排名
    public int rankNum;
    @SerializedName("consumeStepNumber") //步数
    public int consumeStepNumber;
    @SerializedName("dateStr") //日期
    public String dateStr;
}
