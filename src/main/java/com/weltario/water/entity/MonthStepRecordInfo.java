/*
 * Holds one month of step records: totals as Strings, counts as ints, and a list of StepRecordInfo
 * entries from the chart library. The fields have no annotations, so any JSON key must equal the
 * field name.
 */
package com.weltario.water.entity;

import com.daivd.chart.entity.StepRecordInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization of this object works only if every StepRecordInfo in customerSteps is itself
 * Serializable.
 */
public class MonthStepRecordInfo implements Serializable {

    /**记录时间*/
    public String time;

    /**记录时间戳*/
    public String timeString;

    /**卡路里*/
    public String calorie;

    /**公里数*/
    public String kilometre;

    /**步数*/
    public int stepNumber;

    /**每日目标*/
    public int dailyGoal;

    /**当前月份步数*/
    public ArrayList<StepRecordInfo> customerSteps;



}
