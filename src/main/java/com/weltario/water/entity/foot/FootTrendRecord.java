/*
 * Gson-mapped point of a distance trend: a day tag, that day's start and end timestamps, and the
 * distance in kilometres.
 */
package com.weltario.water.entity.foot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FootTrendRecord implements Serializable {

    /**
     * startTime : 1517560227576
     * endTime : 1517560227576
     * dateTag : 2018-02-10
     * distance : 5909
     */

    @SerializedName("startTime")
    public Long startTime;
    @SerializedName("endTime")
    public Long endTime;
    /**
     * Kept as plain text in the sample's yyyy-MM-dd form and not parsed here.
     */
    @SerializedName("dateTag")
    public String dateTag;
    @SerializedName("distance")
    public Double distance;// 公里
}
