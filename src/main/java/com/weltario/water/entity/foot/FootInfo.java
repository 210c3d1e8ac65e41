/*
 * Gson-mapped footprint summary for one user: a record count, plus kilometres in total, for the
 * latest record and for today.
 */
package com.weltario.water.entity.foot;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FootInfo implements Serializable {

    /**
     * userId : 2
     * footNumber : 2
     * totalKm : 2
     * lastRecordKm : 2.11
     * todayKm : 2
     */

    @SerializedName("userId")
    public Long userId;
    @SerializedName("footNumber")
    public Long footNumber;
    /**
     * All five fields are boxed, so any key absent from the JSON leaves its field null; check
     * before unboxing into arithmetic.
     */
    @SerializedName("totalKm")
    public Double totalKm;
    @SerializedName("lastRecordKm")
    public Double lastRecordKm;
    @SerializedName("todayKm")
    public Double todayKm;
}
