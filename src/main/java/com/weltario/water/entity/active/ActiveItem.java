/*
 * A summary of one activity, holding its name, description, images, status, category and
 * participant counts. All numeric values are boxed Long.
 */
package com.weltario.water.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActiveItem implements Serializable {
    @SerializedName("addStatus")
    public Long addStatus; //是否添加0未添加，1已添加
    @SerializedName("activeDes")
    public String activeDes; //活动简短描述
    /**
     * The two counts come from the separate keys totalAddNumber and totalAddPeople and are not
     * merged.
     */
    @SerializedName("totalAddNumber")
    public Long totalAddNumber; //活动人数
    @SerializedName("totalAddPeople")
    public Long totalAddPeople; //活动人数
    @SerializedName("activeId")
    public Long activeId;
    @SerializedName("activeImg")
    public String activeImg; //活动背景图
    @SerializedName("medalImg")
    public String medalImg; //活动完成奖品图，
    @SerializedName("activeName")
    public String activeName; //活动名称
    @SerializedName("activeStatus")
    public Long activeStatus; //活动状态 0未开始，1报名中，2活动中，3结束
    /**
     * Carries no annotation, so Gson reads it from the JSON key type by its field name.
     */
    public Long type; //活动中间有个赛事
    @SerializedName("activeType")
    public Long activeType; //活动类别0日常活动，1赛事
    @SerializedName("webUrl")
    public String webUrl;
}
