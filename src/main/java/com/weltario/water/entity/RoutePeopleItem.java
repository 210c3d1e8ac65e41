/*
 * A participant on a route. The JSON key customerId is read into id.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoutePeopleItem implements Serializable {

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("avatarUrl")
    public String avatarUrl;

    @SerializedName("customerId")
    public int id;


    /**
     * Gson fills this from a JSON key named "isLike" when one is present; otherwise it is false.
     */
    public boolean isLike;

}
