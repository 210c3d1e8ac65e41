package com.weltario.water.coffee.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Caffeine left in the body over the coming hours, halving every half-life.
 */
public final class CoffeeMetabolismUtil {
    /** Bars for now and each of the next 12 hours. */
    private static final int HOURS = 12;

    public static class CoffeeBarPoint {
        public final double value; // mg
        public final String hourLabel;

        public CoffeeBarPoint(double value, String hourLabel) {
            this.value = value;
            this.hourLabel = hourLabel;
        }
    }

    private CoffeeMetabolismUtil() {
    }

    public static List<CoffeeBarPoint> buildBars(double mg, double halfLifeH) {
        List<CoffeeBarPoint> bars = new ArrayList<>();
        for (int h = 0; h <= HOURS; h++) {
            double left = halfLifeH > 0 ? mg * Math.pow(0.5, h / halfLifeH) : (h == 0 ? mg : 0);
            bars.add(new CoffeeBarPoint(left, h + "h"));
        }
        return bars;
    }

    /** The chart's top: the daily limit, or the highest bar when that is above it. */
    public static int chartMax(int limit, List<CoffeeBarPoint> bars) {
        double max = limit;
        for (CoffeeBarPoint p : bars) {
            max = Math.max(max, p.value);
        }
        return (int) Math.ceil(max);
    }
}
