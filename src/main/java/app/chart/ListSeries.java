/*
 * Series whose value is a list of doubles, passing every argument straight to Series.
 */
package app.chart;

import java.util.List;

public class ListSeries extends Series<List<Double>> {
    public ListSeries(String name, String units, int index, List<Double> value) {
        super(name, units, index, value);
    }
}
