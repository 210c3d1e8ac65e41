/*
 * Checks the format pattern the progress views build from a precision, and the size a measure spec
 * yields against a preferred size.
 */
package app.helper;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class ViewMeasureUtilTest {
    @Test
    public void progressValueFormatAndSizeFollowPrecisionAndSpec() {
        // The progress views show their value with String.format(formatInt(precision), value).
        assertEquals("1.50", String.format(ViewMeasureUtil.formatInt(2), 1.5));
        // With precision 0 the value is rounded, not truncated, so 1.6 shows as "2".
        assertEquals("2", String.format(ViewMeasureUtil.formatInt(0), 1.6));
        int atMost = View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.AT_MOST);
        // AT_MOST caps the preferred 400 at 120, while EXACTLY returns its 300 whatever is
        // preferred.
        assertEquals(120, ViewMeasureUtil.measureSize(atMost, 400));
        assertEquals(300, ViewMeasureUtil.measureSize(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), 400));
    }
}
