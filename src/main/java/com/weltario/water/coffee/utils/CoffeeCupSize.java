package com.weltario.water.coffee.utils;

/**
 * Cup sizes: the keys stored in records and their labels, in the same order.
 */
public final class CoffeeCupSize {
    public static final String SMALL = "small";
    public static final String MEDIUM = "medium";
    public static final String LARGE = "large";
    public static final String XLARGE = "xlarge";

    private static final String[] KEYS = {SMALL, MEDIUM, LARGE, XLARGE};
    private static final String[] LABELS = {"小杯", "中杯", "大杯", "超大杯"};

    private CoffeeCupSize() {
    }

    public static String[] keys() {
        return KEYS.clone();
    }

    public static String[] labels() {
        return LABELS.clone();
    }

    /** The label of a key; an unknown key is returned as it is. */
    public static String label(String key) {
        for (int i = 0; i < KEYS.length; i++) {
            if (KEYS[i].equals(key)) return LABELS[i];
        }
        return key;
    }
}
