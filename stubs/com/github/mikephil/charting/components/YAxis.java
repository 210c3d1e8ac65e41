// Stands in for MPAndroidChart 3.1 com.github.mikephil.charting.components.YAxis (not served):
// a vertical axis, its labels drawn beside the plot.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
