/*
 * A membership record with a tag, a start time and an expiry time kept as strings. The JSON key
 * userId is mapped onto the field id.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMemberInfo implements Serializable {
    @SerializedName("memberTag")
    public String memberTag;
    @SerializedName("startTime")
    public String startTime;
    @SerializedName("expireTime")
    public String expireTime;
    @SerializedName("userId")
    public int id;
}
