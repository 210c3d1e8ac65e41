/*
 * One drink logged today: the amount under JSON key dringCapacity and its creation time under
 * createdAt.
 */
package com.weltario.water.entity.water;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TodayWaterRecordInfo implements Serializable{


    @SerializedName("dringCapacity")
    public long water;
    @SerializedName("createdAt")
    public String time;


    /**
     * The only constructor, so code must supply both values to build an entry.
     */
    public TodayWaterRecordInfo( long water, String time) {

       this.water=water;
       this.time=time;

    }
}
