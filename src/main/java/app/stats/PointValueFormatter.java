package app.stats;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A point's value with one decimal, as the score rows show it.
 */
public final class PointValueFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return String.format("%.1f", value);
    }
}
