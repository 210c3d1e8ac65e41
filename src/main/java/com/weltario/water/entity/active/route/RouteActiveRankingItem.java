/*
 * Carries one ranking row with the same keys as a participant entry, plus finishStatus, decoded by
 * Gson.
 */
package com.weltario.water.entity.active.route;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RouteActiveRankingItem implements Serializable {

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

    /**
     * A primitive int, unlike the boxed fields, so a missing key reads 0 and cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("finishStatus")
    public int finishStatus;

}
