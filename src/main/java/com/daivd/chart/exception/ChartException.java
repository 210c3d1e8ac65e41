package com.daivd.chart.exception;

/** Thrown when chart data cannot be drawn, e.g. a series whose value count differs from the labels. */
public class ChartException extends RuntimeException {
    public ChartException(String message) {
        super(message);
    }
}
