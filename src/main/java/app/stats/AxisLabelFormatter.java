/*
 * Labels any value above 5 as " 10" and every other value as " 1".
 */
package app.stats;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class AxisLabelFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        if (value > 5.0F) {
            return " 10";
        }
        return " 1";
    }
}
