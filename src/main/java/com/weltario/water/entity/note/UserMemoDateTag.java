/*
 * Gson-mapped pairing of a user ID with one date tag, the same two keys UserMemo carries.
 */
package com.weltario.water.entity.note;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserMemoDateTag implements Serializable {

    /**
     * userid : 22475823
     * dateTag : 2018-02-20
     */

    @SerializedName("userid")
    public Long userid;
    @SerializedName("dateTag")
    public String dateTag;
}
