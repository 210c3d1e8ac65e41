package dormetro;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * Chart axis text: the value is an index into the labels; values off the list get no text.
 */
public final class LabelValueFormatter extends ValueFormatter {
    public final List<String> labels;

    public LabelValueFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value);
        return index >= 0 && index < labels.size() ? labels.get(index) : "";
    }
}
