/*
 * A list series with no name, unit or values, and index 0.
 */
package app.chart;

public final class EmptyListSeries extends ListSeries {
    protected EmptyListSeries() {
        super(null, null, 0, null);
    }
}
