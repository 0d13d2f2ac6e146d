/*
 * Converts between Date and text, using one shared ISO-style pattern for parsing and formatting
 * and ad hoc patterns for display. A null Date formats to an empty string, and a failed parse
 * gives null.
 */
package app.util.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import runtime.Intrinsics;

public final class DateUtils {
    /**
     * Shared by parseGmtDate and formatIsoDate. The GMT zone set during a parse stays on this
     * formatter, so formatIsoDate uses GMT after any parse and the default zone before one.
     */
    public static final SimpleDateFormat isoFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());

    public static String formatDateParts(int i, int i2, int i3) {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValue("getInstance()", instance);
        // The month argument is zero-based; the time of day stays at the current time, which the
        // display pattern ignores.
        instance.set(i, i2, i3);
        // "yyy" prints the full year, just as "yyyy" does.
        return formatDate(instance.getTime(), "dd MMM yyy");
    }

    public static Date parseGmtDate(String str) {
        Intrinsics.checkNotNullParameter("stringDate", str);
        try {
            SimpleDateFormat simpleDateFormat = isoFormatter;
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            // Any exception thrown by parse, such as one for malformed text, is caught and turned
            // into null.
            return simpleDateFormat.parse(str);
        } catch (Exception unused) {
            return null;
        }
    }

    public static String formatIsoDate(Date date) {
        if (date == null) {
            return "";
        }
        String format = isoFormatter.format(date);
        Intrinsics.checkExpressionValue("isoFormatter.format(date)", format);
        return format;
    }

    public static String formatDate(Date date, String str) {
        if (date == null) {
            return "";
        }
        String format = new SimpleDateFormat(str, Locale.getDefault()).format(date);
        Intrinsics.checkExpressionValue("formatter.format(date)", format);
        return format;
    }
}
