/*
 * Holds one fitness record decoded by Gson, linked to a course through courseId.
 */
package com.weltario.water.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FitnessRecordItem implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("userId")
    public Long userId;

    @SerializedName("courseId")
    public Long courseId;

    /**
     * time, fitnessNumber and calories are stored as sent, nothing here derives one from another,
     * and createdAt stays an unparsed string.
     */
    @SerializedName("time")
    public Long time;

    @SerializedName("fitnessNumber")
    public Long fitnessNumber;

    @SerializedName("calories")
    public Double calories;

    @SerializedName("title")
    public String title;

    @SerializedName("thumbnailImg")
    public String thumbnailImg;

    @SerializedName("createdAt")
    public String createdAt;
}
