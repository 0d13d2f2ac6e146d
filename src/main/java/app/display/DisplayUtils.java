package app.display;

import android.content.Context;

import app.intent.ViewUtilsKt;

/**
 * Display size helpers for the pelbedex rows: dpToPx converts density-independent pixels to
 * pixels for this context's display (ViewUtilsKt.dpToPx).
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return ViewUtilsKt.dpToPx(context, dp);
    }
}
