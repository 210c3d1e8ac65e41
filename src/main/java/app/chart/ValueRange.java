/*
 * Optional lower and upper bounds, each value paired with a boolean flag for whether it is set.
 */
package app.chart;

public final class ValueRange {
    public boolean hasMin;
    public boolean hasMax;
    public double minValue;
    public double maxValue;
}
