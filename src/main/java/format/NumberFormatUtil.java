package format;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds a value to two decimal places, half up.
 */
public final class NumberFormatUtil {

    public static double format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
