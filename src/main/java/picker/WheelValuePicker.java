/*
 * Wraps a platform NumberPicker whose values are indices into items and whose shown strings are
 * String.valueOf of each item. The constructor fills the wheel and attaches both listeners. The
 * apply methods copy the public style fields onto the wheel only when called, so a field changed
 * later needs another apply call. getContentView places the wheel and an optional label in a row.
 */
package picker;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import picker.callback.IndexedCallback;
import picker.callback.IndexedStringCallback;

/**
 * A wheel over a list of values, with an optional label after it. onWheelListener hears every
 * change of the centred item; onItemPickListener hears the item the wheel settles on.
 */
public class WheelValuePicker<T> {
    public final Activity activity;
    public List<T> items;
    public final NumberPicker wheel;
    public boolean loopEnabled = true;
    public int textColor = 0xFF000000;
    public int textSize = 16;
    public String label;
    public boolean lineVisible = true;
    public boolean weightEnabled;
    /** Kept for callers; the platform wheel draws its own highlight and divider. */
    public int highlightColor;
    public int dividerColor;
    public IndexedStringCallback onWheelListener;
    public IndexedCallback<T> onItemPickListener;

    public WheelValuePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = items;
        wheel = new NumberPicker(activity);
        setItems(items);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening a keyboard, so values change only by scrolling or tapping.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setOnValueChangedListener((picker, oldIndex, index) -> {
            // An empty list still shows one blank entry at index 0, and this size check keeps that
            // entry from reaching either listener.
            if (onWheelListener != null && index < this.items.size()) {
                onWheelListener.onIndexedString(index, String.valueOf(this.items.get(index)));
            }
        });
        wheel.setOnScrollListener((picker, state) -> {
            if (state == NumberPicker.OnScrollListener.SCROLL_STATE_IDLE && onItemPickListener != null
                    && picker.getValue() < this.items.size()) {
                onItemPickListener.onIndexedValue(picker.getValue(), this.items.get(picker.getValue()));
            }
        });
    }

    /** Shows another list on the wheel, keeping the selected index where it still fits. */
    public void setItems(List<T> items) {
        this.items = items;
        // At least one slot is kept, because NumberPicker needs a non-empty displayed array for
        // the range 0..max. An empty list shows {""}, while ["a","b"] shows {"a","b"} with the
        // blank slot overwritten.
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) {
            shown[i] = String.valueOf(items.get(i));
        }
        int selected = wheel.getValue();
        // Clearing the displayed values first keeps the wheel from pairing the new range with the
        // old array. For example, growing from 2 items to 5 would otherwise look up index 4 in a
        // two-entry array.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        // The old index is kept where it fits, otherwise it is clamped to the last entry. For
        // example, index 4 with a new 3-item list becomes 2.
        wheel.setValue(Math.min(selected, shown.length - 1));
    }

    public void applyLoopEnabled() {
        wheel.setWrapSelectorWheel(loopEnabled);
    }

    public void setTextColor(int color) {
        textColor = color;
        wheel.setTextColor(color);
    }

    public void applyTextStyle() {
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                activity.getResources().getDisplayMetrics()));
        wheel.setTextColor(textColor);
    }

    public void applyLineVisible() {
        // Showing keeps the existing divider height, at least 1 px; hiding sets it to 0.
        wheel.setSelectionDividerHeight(lineVisible ? Math.max(1, wheel.getSelectionDividerHeight()) : 0);
    }

    public void setSelectedIndex(int index) {
        // Out-of-range indices are ignored rather than clamped, so the wheel keeps its current
        // value.
        if (index >= 0 && index <= wheel.getMaxValue()) {
            wheel.setValue(index);
        }
    }

    /** The wheel with its label, coloured as set; add it to a container. */
    public View getContentView() {
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        // With weightEnabled the wheel gets zero width and weight 1, so it stretches over the
        // row's spare width.
        LinearLayout.LayoutParams params = weightEnabled
                ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A View can have only one parent, so the wheel is added only while it has none.
        if (wheel.getParent() == null) {
            row.addView(wheel, params);
        }
        if (label != null) {
            TextView labelView = new TextView(activity);
            labelView.setText(label);
            labelView.setTextColor(textColor);
            // The label is 70 percent of textSize and, set through plain setTextSize, is measured
            // in sp; for example, 16 gives 11.2.
            labelView.setTextSize(textSize * 0.7f);
            row.addView(labelView);
        }
        return row;
    }
}
