/*
 * Carries one participant entry decoded by Gson; every field is boxed or a String, so any absent
 * key leaves null.
 */
package com.weltario.water.entity.active.route;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteActivePeopleItem implements Serializable {

    @SerializedName("userId")
    public Long userId;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("totalRunKM")
    public Double totalRunKM;

    @SerializedName("todayRunKM")
    public Double todayRunKM;

    @SerializedName("lastRunDate")
    public String lastRunDate;
}
