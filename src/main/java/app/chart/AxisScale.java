/*
 * Holds two value ranges for a chart axis and derives evenly spaced tick values from whichever
 * range a label index selects.
 */
package app.chart;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class AxisScale {
    public double max;
    public double min;
    public double altMax;
    public double altMin;
    public int labelIndex;
    public boolean reversed = false;
    public int tickCount = 5;
    public Rect bounds = new Rect();
    public float density = 1.0f;

    /**
     * Label index 3 reads the alternate pair; every other index reads min and max, and getMax and
     * getSpan choose the same way.
     */
    public final double getMin(int labelIndex) {
        if (labelIndex == 3) {
            return altMin;
        }
        else {
            return min;
        }
    }
    
    public final double getMax(int labelIndex) {
        if (labelIndex == 3) {
            return altMax;
        }
        else {
            return max;
        }
    }

    public final List<Double> getTicks(int labelIndex) {
        List<Double> ticks = new ArrayList<Double>();
        // Ticks start at getMin and step by span over count minus one, so both ends are included:
        // tickCount 5, density 1.0 and range 0 to 100 give 0, 25, 50, 75, 100.
        int tick = (int) (tickCount * density);
        double off = getSpan(labelIndex) / (tick - 1);
        double v = getMin(labelIndex);
        for (int i = 0; i < tick; i++) {
        	ticks.add(v + i * off);
        }
        return ticks;
    }

    public final double getSpan(int labelIndex) {
        if (labelIndex == 3) {
        	return altMax - altMin;
        }
        else {
        	return max - min;
        }
    }
}
