/*
 * A Double series with no name, unit or value, and index 0.
 */
package app.chart;

public final class EmptyDoubleSeries extends Series<Double> {
    protected EmptyDoubleSeries() {
        super(null, null, 0, null);
    }
}
