package com.daivd.chart.core.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A chart view: renderers animate it by invalidating it. */
public abstract class BaseChart extends View {
    public BaseChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
