/*
 * Gson-mapped reminder slot with a time string, an int status and a tag, all set together by the
 * constructor.
 */
package com.weltario.water.entity.water;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WaterTipsTimeInfo implements Serializable {

    @SerializedName("time")
    public String time;
    @SerializedName("status")
    public int status;
    @SerializedName("tag")
    public String tag;

    public WaterTipsTimeInfo(String time, int status, String tag) {
        this.time = time;
        this.status = status;
        this.tag = tag;
    }
}
