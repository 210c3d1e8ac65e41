/*
 * Carries a task setting id and a type under the same two keys that TaskItem uses, mapped by Gson.
 */
package com.weltario.water.entity.coin;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpdateTask implements Serializable {

    //酷币任务设置id
    @SerializedName("taskSettingId")
    public Long taskSettingId;

    @SerializedName("type")
    public Integer type;

}
