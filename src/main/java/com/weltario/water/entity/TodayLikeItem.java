/*
 * A Gson record of one like, holding the like id, the customer id and the target id as primitive
 * ints that fall back to 0 when a key is absent.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TodayLikeItem implements Serializable {
    @SerializedName("likeId")
    public int likeId;@SerializedName("customerId")
    public int customerId;
    @SerializedName("targetId")
    public int targetId;
}
