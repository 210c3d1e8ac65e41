/*
 * Gson-mapped prize status for one road; status is a plain int whose codes are not defined here.
 */
package com.weltario.water.entity.route;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoutePrizeStatusResp implements Serializable {

    /**
     * status : 1
     * roadId : 14
     */

    @SerializedName("status")
    public int status;
    @SerializedName("roadId")
    public int roadId;
}
