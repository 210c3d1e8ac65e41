// Stands in for MPAndroidChart 3.1 com.github.mikephil.charting.components.AxisBase (not served):
// an axis' range, label spacing, grid lines, label formatter and limit lines, read by LineChart.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected int mGridColor = 0xFFBBBBBB;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    protected Float mAxisMinimum;
    protected Float mAxisMaximum;
    protected int mLabelCount = 6;
    protected ValueFormatter mValueFormatter;
    protected final List<LimitLine> mLimitLines = new ArrayList<>();

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    /** The smallest step between two labels (0 when granularity is off). */
    public float getGranularity() {
        // The library's getGranularity returns the stored step even when granularity is off; this
        // stub returns 0 then.
        return mGranularityEnabled ? mGranularity : 0f;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public void resetAxisMaximum() {
        mAxisMaximum = null;
    }

    /** The set minimum, or the given one when none is set. */
    public float getAxisMinimum(float dataMin) {
        return mAxisMinimum != null ? mAxisMinimum : dataMin;
    }

    public float getAxisMaximum(float dataMax) {
        return mAxisMaximum != null ? mAxisMaximum : dataMax;
    }

    public boolean hasAxisMaximum() {
        return mAxisMaximum != null;
    }

    public void setLabelCount(int count, boolean force) {
        // Ignores force and only raises counts below 2, unlike the library, which also caps the
        // count at 25 and keeps the force flag.
        mLabelCount = Math.max(2, count);
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public String getFormattedLabel(float value) {
        if (mValueFormatter != null) {
            return mValueFormatter.getAxisLabel(value, this);
        }
        // Takes a value rather than the library's entry index. With no formatter, whole numbers
        // print without decimals: 3.0 gives "3", 2.5 gives "2.5".
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    public void addLimitLine(LimitLine line) {
        mLimitLines.add(line);
    }

    public void removeAllLimitLines() {
        mLimitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return mLimitLines;
    }
}
