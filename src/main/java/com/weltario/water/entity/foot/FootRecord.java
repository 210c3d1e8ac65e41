/*
 * Gson-mapped record of one footprint session: owner, path and endpoint strings, start and end
 * timestamps, duration, distance, speed, a distribution value, a thumbnail and an ordering number.
 */
package com.weltario.water.entity.foot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FootRecord implements Serializable {

    /**
     * id : 63427296254529536
     * startTime : 1524020870746
     * endTime : 1524020894211
     * duration : 23465
     * distance : 163.58
     * speed : 499.500284755423
     * distribution : 0.1598
     * footNumber : 1
     */

    @SerializedName("id")
    public Long id;
    @SerializedName("userId")
    public Long userId;
    @SerializedName("pathLine")
    public String pathLine;
    @SerializedName("startPoint")
    public String startPoint;
    @SerializedName("endPoint")
    public String endPoint;
    @SerializedName("startTime")
    public Long startTime;
    @SerializedName("endTime")
    public Long endTime;
    /**
     * In the sample above, duration is endTime minus startTime: 1524020894211 − 1524020870746 =
     * 23465 milliseconds.
     */
    @SerializedName("duration")
    public Long duration;
    @SerializedName("distance")
    public Double distance;
    @SerializedName("speed")
    public Double speed;
    @SerializedName("distribution")
    public Double distribution;
    @SerializedName("thumbnail")
    public String thumbnail;
    /**
     * Sort position given when records are filled in; being a primitive int, it stays 0 if
     * footNumber is missing.
     */
    @SerializedName("footNumber")
    public int footNumber;//记录填充时排序序号


}
