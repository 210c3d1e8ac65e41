package com.daivd.chart.entity;

import java.io.Serializable;

/** One day of steps, as the step endpoints return it. */
public class StepRecordInfo implements Serializable {
    /** 记录时间戳 */
    public String timeString;
    /** 步数 */
    public int stepNumber;
}
