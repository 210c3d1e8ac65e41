/*
 * Bundles a chart's title, category labels and typed series list with a new AxisScale of its own,
 * which the constructor leaves at its defaults.
 */
package app.chart;

import java.util.List;

public final class ChartData<T extends Series> {
    public String title;
    public List<String> labels;
    public List<T> series;
    public AxisScale axis = new AxisScale();

    public ChartData(String title, List<String> labels, List<T> series) {
        this.title = title;
        this.labels = labels;
        this.series = series;
    }
}
