package app.chart.tip;

import app.chart.Series;

/** The tip a renderer shows for the selected value. */
public interface SelectionTip<C extends Series> {
}
