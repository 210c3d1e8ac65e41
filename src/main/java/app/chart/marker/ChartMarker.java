package app.chart.marker;

/** A mark at a value on one axis, drawn by the renderer when it falls inside the chart. */
public interface ChartMarker {
    double getValue();

    int getDirection();

    void draw();
}
