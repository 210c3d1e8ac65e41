/*
 * Holds a time value and a flag decoded by Gson.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoProgressItem implements Serializable {

    @SerializedName("time")
    public Integer time;

    /**
     * A primitive boolean, so a missing isGreater key decodes as false.
     */
    @SerializedName("isGreater")
    public boolean isGreater;

}
