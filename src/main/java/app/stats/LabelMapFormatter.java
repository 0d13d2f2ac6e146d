/*
 * Turns chart x positions into labels by exact lookup in a map from position to text.
 */
package app.stats;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LabelMapFormatter extends ValueFormatter {
    public final Map<Float, String> labels;

    public LabelMapFormatter(LinkedHashMap labels) {
        this.labels = labels;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The float key must match exactly: 40 finds its label, and 20 gets an empty string.
        String date = this.labels.get(value);
        if (date == null) {
            date = "";
        }

        return date;
    }
}
