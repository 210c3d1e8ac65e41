/*
 * Describes one coin task as decoded by Gson, including its progress counters and its ad fields.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaskItem implements Serializable {

    //酷币任务设置id
    @SerializedName("taskSettingId")
    public Long taskSettingId;

    @SerializedName("type")
    public Integer type;

    @SerializedName("des")
    public String des;

    /**
     * times and curTimes arrive as separate boxed Integers, and nothing here caps curTimes at
     * times, so showing progress such as 2 of 5 needs both checked for null first.
     */
    @SerializedName("times")
    public Integer times;

    @SerializedName("curTimes")
    public Integer curTimes;  // 当前的任务进度

    @SerializedName("coin")
    public Long coin;

    //完成状态
    @SerializedName("status")
    public Integer status;

    /**
     * adId, adPath and adImg are plain strings that stay null when the JSON has no such keys.
     */
    @SerializedName("adId")
    public String adId;

    @SerializedName("adPath")
    public String adPath;

    @SerializedName("adImg")
    public String adImg;

    @SerializedName("taskId")
    public Long taskId;


    @SerializedName("updatedAt")
    public String updatedAt;

    @SerializedName("title")
    public String title;

}
