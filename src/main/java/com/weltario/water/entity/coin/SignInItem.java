/*
 * Holds one sign-in entry decoded by Gson; boxed fields stay null when their keys are missing.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignInItem implements Serializable {

    @SerializedName("title")
    public String title;

    @SerializedName("day")
    public Long day;

    @SerializedName("status")
    public Long status;

    /**
     * The key spelling siginSettingId must match the JSON exactly, or this field stays null.
     */
    @SerializedName("siginSettingId")
    public Long siginSettingId;

    @SerializedName("goldCoins")
    public Long goldCoins;

    /**
     * Filled from the showMore key; as a Boolean it can be null as well as true or false.
     */
    @SerializedName("showMore")
    public Boolean isShowMore;

}
