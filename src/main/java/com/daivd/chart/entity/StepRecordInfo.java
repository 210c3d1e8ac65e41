package com.daivd.chart.entity;

import java.io.Serializable;

/**
 * One day of a user's step record, as the step chart reads it.
 */
public class StepRecordInfo implements Serializable {
    public int stepNumber;
    public String timeString;
}
