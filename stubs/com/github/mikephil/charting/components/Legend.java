// Stands in for MPAndroidChart 3.1 com.github.mikephil.charting.components.Legend (not served):
// the stand-in LineChart draws no legend; only whether it is wanted is kept.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
