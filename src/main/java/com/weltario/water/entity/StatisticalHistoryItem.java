/*
 * One day's entry in the step history, with day and month distance, the day's target and steps,
 * and the year-month label, as mapped by Gson.
 */
package com.weltario.water.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/*type == 1表示最后那条是一个月的数据
  type == 2表示中间的数据
  type == 3表示第一条是一个月的数据*/
public class StatisticalHistoryItem implements Serializable {
    public static final int LAST = 1;
    public static final int MID = 2;
    public static final int FIRST = 3;
    @SerializedName("day")
    public String day;
    @SerializedName("dayKM")
    public String dayKM;
    @SerializedName("dayTarget")
    public int dayTarget;
    @SerializedName("dayStep")
    public int dayStep;
    @SerializedName("monthKM")
    public String monthKM;
    @SerializedName("yearMonth")
    public String yearMonth;
    /**
     * This field is transient, so both Gson and Java serialization skip it. It starts as LAST and
     * is changed to MID or FIRST only in memory.
     */
    public transient int isDayPosition = StatisticalHistoryItem.LAST;
}
