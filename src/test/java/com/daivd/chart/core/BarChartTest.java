/*
 * Draws a three-bar chart offscreen with native graphics and counts each bar's red pixels. It
 * checks that the bar heights keep the ratio 100:200:400 in two cases: with the axis fixed at both
 * ends, and with a range taken from the data.
 */
package com.daivd.chart.core;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chart.ChartData;
import app.chart.ListSeries;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BarChartTest {
    @Test
    public void barsRiseFromZeroInProportionToTheirValues() {
        // As the water history tab sets it up: the left axis fixed from 0 to a computed top.
        assertProportional(drawBars(true));
        // Without fixed ends the range comes from the data.
        assertProportional(drawBars(false));
    }

    /**
     * The first bar is the unit. The second must be twice it within 2 px and the third four times
     * it within 3 px, allowing for pixel rounding: a unit of 70 expects 140±2 and 280±3.
     */
    private static void assertProportional(List<Integer> heights) {
        assertEquals(3, heights.size());
        int unit = heights.get(0);
        assertEquals(2 * unit, heights.get(1), 2);
        assertEquals(4 * unit, heights.get(2), 3);
    }

    /** Draws values 100, 200, 400 and returns each bar's height in pixels, left to right. */
    private static List<Integer> drawBars(boolean fixedRange) {
        BarChart chart = new BarChart(RuntimeEnvironment.getApplication());
        // Both ends are fixed or left free together; the top of 400 is set in either case.
        chart.getLeftVerticalAxis().valueRange.hasMin = fixedRange;
        chart.getLeftVerticalAxis().valueRange.hasMax = fixedRange;
        chart.getLeftVerticalAxis().valueRange.maxValue = 400;
        // Legend and chart name are turned off so they take no room and the red count is left to
        // the bars.
        chart.getLegend().show = false;
        chart.setShowChartName(false);
        List<ListSeries> series = new ArrayList<>();
        series.add(new ListSeries("Water", "ml", Color.RED, Arrays.asList(100.0, 200.0, 400.0)));
        chart.setChartData(new ChartData<>("week", Arrays.asList("1", "2", "3"), series));
        // Measured and laid out at exactly 400×400 so the bitmap of the same size holds the whole
        // chart.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 400);
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        List<Integer> heights = new ArrayList<>();
        boolean inBar = false;
        // Scans column by column; a bar is a run of adjacent columns that have red pixels. A run's
        // first column adds an entry, and later columns keep the tallest count, so columns
        // counting 69, 70, 70 record 70.
        for (int x = 0; x < 400; x++) {
            int height = 0;
            for (int y = 0; y < 400; y++) {
                if (bitmap.getPixel(x, y) == Color.RED) {
                    height++;
                }
            }
            if (height > 0 && !inBar) {
                heights.add(height);
            } else if (height > 0) {
                heights.set(heights.size() - 1, Math.max(height, heights.get(heights.size() - 1)));
            }
            inBar = height > 0;
        }
        return heights;
    }
}
