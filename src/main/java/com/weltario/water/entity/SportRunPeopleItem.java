/*
 * Wraps a single image string, read from the JSON key img or set through the constructor.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SportRunPeopleItem implements Serializable {
    @SerializedName("img")
    public String img;

    public SportRunPeopleItem(String img) {
        this.img = img;
    }
}
