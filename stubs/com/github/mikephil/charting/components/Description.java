// Stands in for MPAndroidChart 3.1 com.github.mikephil.charting.components.Description (not
// served): the stand-in LineChart draws no description text; only whether it is wanted is kept.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
