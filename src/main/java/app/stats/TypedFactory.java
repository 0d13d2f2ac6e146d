package app.stats;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * The chart's empty axis labels. kind names the call site (its library cases are in
 * TypedFactoryLibraryPart).
 */
public final class TypedFactory extends ValueFormatter {
    public final int kind;

    /**
     * Every value gets an empty label, so any axis drawn through this shows no text.
     */
    @Override
    public String getFormattedValue(float f) {
        return "";
    }

    public TypedFactory(int i) {
        this.kind = i;
    }
}
