/*
 * Wraps one int progress value from Gson; a missing key reads 0.
 */
package com.weltario.water.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessCourseProgress implements Serializable {

    @SerializedName("progress")
    public int progress;

}
