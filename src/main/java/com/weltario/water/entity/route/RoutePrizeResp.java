/*
 * Gson-mapped reward result: how many coins were granted, keyed by the road's ID.
 */
package com.weltario.water.entity.route;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoutePrizeResp implements Serializable {

    /**
     * coins : 15
     * roadId : 7
     */

    @SerializedName("coins")
    public Long coins;
    @SerializedName("roadId")
    public int roadId;
}
