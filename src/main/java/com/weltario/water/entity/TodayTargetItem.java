/*
 * A selectable daily-target option. The target text comes from JSON, while isSelect is transient
 * and exists only in memory.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TodayTargetItem implements Serializable {
    @SerializedName("target")
    public String target;
    public transient boolean isSelect = false;
}
