/*
 * Gson-mapped check-in status of one user on one date tag, with getters and setters over the same
 * public fields.
 */
package com.weltario.water.entity.getup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClockDailyRecord implements Serializable {
    /**
     * The JSON key is lowercase userid here, unlike userId in other records; Gson matches keys
     * exactly, so the case matters.
     */
    @SerializedName("userid")
    public Long userid;
    @SerializedName("dateTag")
    public String dateTag;
    /**
     * Read from JSON key clock; it starts false, so a record built here or parsed without that key
     * counts as not checked in.
     */
    @SerializedName("clock")
    public boolean isClock=false;

    public String getDateTag() {
        return dateTag;
    }

    public Long getUserid() {
        return userid;
    }

    public boolean isClock() {
        return isClock;
    }

    public void setClock(boolean clock) {
        isClock = clock;
    }

    public void setDateTag(String dateTag) {
        this.dateTag = dateTag;
    }

    public void setUserid(Long userid) {
        this.userid = userid;
    }
}
