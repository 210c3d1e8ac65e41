/*
 * One period of a step activity: task identity, period number, the distance condition, sign-up and
 * finish counts, four time strings and coin amounts. All numbers are boxed Long and all times are
 * strings, so absent keys leave null, and the times must be parsed before any comparison.
 */
package com.weltario.water.entity.active;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StepActivePeriodItem implements Serializable {
    @SerializedName("id")
    public Long id;
    @SerializedName("taskId")
    public Long taskId;
    @SerializedName("taskType")
    public Long taskType;
    @SerializedName("taskName")
    public String taskName;
    @SerializedName("periodNumber")
    public Long periodNumber; //期数
    /**
     * A whole-number Long here, whereas ActiveDetailItem keeps its conditions as a Double.
     */
    @SerializedName("conditions")
    public Long conditions; //活动条件，完成多少公里数
    @SerializedName("signUpPeopleNumber")
    public Long signUpPeopleNumber; //报名人数
    @SerializedName("finishPeopleNumber")
    public Long finishPeopleNumber; //完成人数
    @SerializedName("activeStartTime")
    public String activeStartTime; //活动参与开始时间
    @SerializedName("activeEndTime")
    public String activeEndTime; //活动参与结束时间，结束后满足条件人数均分奖品币数,后台定时任务执行
    @SerializedName("signUpStartTime")
    public String signUpStartTime; //活动报名开始时间
    @SerializedName("signUpEndTime")
    public String signUpEndTime; //活动报名结束时间
    @SerializedName("signUpCoins")
    public Long signUpCoins; //报名后，奖池币数
    @SerializedName("everyAddCoins")
    public Long everyAddCoins; //满足报名，活动中，没达成，步数，奖池币数；
    @SerializedName("activeStatus")
    public Long activeStatus; //活动状态//0未到参与时间，1已满足报名币数未到参与时间或达标，2未满足报名币数，
    /**
     * Read together with activeStatus. Both are boxed, so unbox them or use equals when comparing.
     */
    @SerializedName("signUpStatus")
    public Long signUpStatus; //报名状态0未报名，1已报名
    @SerializedName("bonusPoolsCoins")
    public Long bonusPoolsCoins;//奖池币数
}
