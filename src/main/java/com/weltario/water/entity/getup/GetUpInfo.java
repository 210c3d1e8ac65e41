/*
 * Gson-mapped wake-up summary for one user: streak and total days, last check-in date in display
 * and tag form, and whether they are up today.
 */
package com.weltario.water.entity.getup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetUpInfo implements Serializable {
    @SerializedName("userid")
    public  Long userid;
    @SerializedName("continueDay")
    public int continueDay;
    @SerializedName("totalDay")
    public int totalDay;
    @SerializedName("lastDayDate")
    public String lastDayDate;// 2018年12月15日周6
    @SerializedName("lastDayDateTag")
    public String lastDayDateTag;//2018-12-15
    /**
     * Starts false, so a response lacking todayIsGetUp reads as not yet up today.
     */
    @SerializedName("todayIsGetUp")
    public boolean todayIsGetUp=false;
}
