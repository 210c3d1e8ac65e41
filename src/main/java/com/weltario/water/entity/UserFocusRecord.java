/*
 * A Gson record of one focus relation, holding an id, an avatar and a name for both the from side
 * and the to side. The ids are boxed Long, so each stays null when its key is absent.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserFocusRecord implements Serializable {
    @SerializedName("id")
    public Long id;
    @SerializedName("fromUserId")
    public Long fromUserId;
    @SerializedName("fromHeadImg")
    public String fromHeadImg;
    @SerializedName("fromName")
    public String fromName;
    @SerializedName("toUserId")
    public Long toUserId;
    @SerializedName("toHeadImg")
    public String toHeadImg;
    @SerializedName("toName")
    public String toName;
}
