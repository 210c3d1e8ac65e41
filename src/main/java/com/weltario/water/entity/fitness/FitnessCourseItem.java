/*
 * Describes a fitness course decoded by Gson, holding its actions and, recursively, child courses
 * of the same type.
 */
package com.weltario.water.entity.fitness;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FitnessCourseItem implements Serializable {

    @SerializedName("id")
    public Long id;

    @SerializedName("title")
    public String title;

    @SerializedName("des")
    public String des;

    @SerializedName("coverImg")
    public String coverImg;

    @SerializedName("level")
    public String level;

    @SerializedName("thumbnailImg")
    public String thumbnailImg;

    /**
     * Each element becomes a FitnessActionItem; the list is null, not empty, when the key is
     * missing.
     */
    @SerializedName("actionList")
    public List<FitnessActionItem> actionList;

    /**
     * A Long rather than a Boolean, so compare its value instead of treating it as true or false.
     */
    @SerializedName("isNeedUnlock")
    public Long isNeedUnlock;  // 是否需要解锁

    @SerializedName("unlockNumber")
    public Long unlockNumber;  // 已解锁人数

    @SerializedName("childNumber")
    public Long childNumber;  // 子课程数量

    @SerializedName("participateNumber")
    public Long participateNumber;  // 参与人数

    @SerializedName("finishNumber")
    public Long finishNumber;  // 已完成人数

    /**
     * Gson decodes each child with this same class, so nesting goes as deep as the JSON does;
     * childNumber arrives separately and is not checked against this list's size.
     */
    @SerializedName("childCourseList")
    public List<FitnessCourseItem> childCourseList;  //子课程
}
