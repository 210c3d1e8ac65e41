/*
 * One participant entry, used by ActiveDetailItem's addPeoples list, carrying a user id, avatar,
 * nickname and distance in boxed types that stay null when absent.
 */
package com.weltario.water.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivePeopleItem implements Serializable {
    @SerializedName("userId")
    public Long userId;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("runKM")
    public Double runKM;
}
