/*
 * The full detail of one activity as mapped by Gson: descriptive text and images, schedule
 * strings, status flags, medal and reward data, and a list of recent participants. Numbers are
 * boxed Long or Double, so any absent key leaves null, and the time strings must be parsed before
 * comparison.
 */
package com.weltario.water.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ActiveDetailItem implements Serializable {

    @SerializedName("id")
    public Long id;
    @SerializedName("name")
    public String name;
    /**
     * A boxed Long, so compare codes with equals or after unboxing, because == between two Long
     * objects checks identity.
     */
    @SerializedName("type")
    public Long type; //0公里排行 1是步数排行
    @SerializedName("webUrl")
    public String webUrl;
    @SerializedName("des")
    public String des;
    @SerializedName("coverImg")
    public String coverImg;
    @SerializedName("thumbnail")
    public String thumbnail;//缩略图
    @SerializedName("posterImg")
    public String posterImg;//海报
    @SerializedName("status")
    public Long status;//0未开始，1报名中，2活动中，3结束
    @SerializedName("bgImg")
    public String bgImg;//详情背景
    /**
     * A Double here, while StepActivePeriodItem keeps its conditions as a Long.
     */
    @SerializedName("conditions")
    public Double conditions;//参与条件
    @SerializedName("medalId")
    public Long medalId;//徽章id
    @SerializedName("medalPicUrl")
    public String medalPicUrl;//徽章图片
    @SerializedName("signUpStartTime")
    public String signUpStartTime; //报名开始时间
    @SerializedName("signUpEndTime")
    public String signUpEndTime; //报名结束时间
    @SerializedName("activeStartTime")
    public String activeStartTime; //活动开始时间
    @SerializedName("activeEndTime")
    public String activeEndTime; //活动结束时间
    @SerializedName("totalAddPeople")
    public Long totalAddPeople; //群体，添加总人数
    @SerializedName("totalFinishPeople")
    public Long totalFinishPeople; //群体，完成总人数
    @SerializedName("available")
    public Long available; //个人，剩余时间
    @SerializedName("addStatus")
    public Long addStatus; //是否添加活动，1已添加，0未添加
    @SerializedName("finishStatus")
    public Long finishStatus; //0，未完成，1完成
    /**
     * Carries the same added or not-added fact as addStatus, but through a zero id rather than a
     * flag.
     */
    @SerializedName("recordId")
    public Long recordId; //添加活动id，为0则是未添加
    @SerializedName("prizeStatus")
    public Long prizeStatus;//完成奖励是否获得，0未领取，1已领取
    @SerializedName("prizeCoins")
    public Long prizeCoins;//奖励币数
    @SerializedName("isFinishNotify")
    public Long isFinishNotify;//是否成就通知中
    @SerializedName("medalName")
    public String medalName;//徽章名称
    @SerializedName("runKM")
    public Double runKM;//跑步公里数
    /**
     * Null when the key is absent, so check it before iterating. Its entries are ActivePeopleItem.
     */
    @SerializedName("addPeoples")
    public List<ActivePeopleItem> addPeoples;//最新参与用户信息集合 前十条
}
