/*
 * Keeps one shared year, month and day that seed every DatePickerDialog. They start as today's
 * date when the class loads, DatePickerListener overwrites them on each confirmed pick, and
 * resetToToday sets them back, so the dialog reopens on the last chosen date.
 */
package app.util.date;

import android.app.DatePickerDialog;

import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity;

import java.util.Calendar;

import app.function.Function1;

import runtime.Intrinsics;

public final class DatePickerHelper {
    /**
     * Read only once at class load; resetToToday takes its own fresh instance instead of updating
     * this one.
     */
    public static final Calendar calendar;
    public static int dayOfMonth;
    /**
     * Zero-based as in Calendar.MONTH (0 is January), which is also what DatePickerDialog expects.
     */
    public static int month;
    public static int year;

    static {
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkExpressionValue("getInstance()", instance);
        calendar = instance;
        // Field codes 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH.
        year = instance.get(1);
        month = calendar.get(2);
        dayOfMonth = calendar.get(5);
    }

    public static final void showDatePicker(BaseActivity activity, Function1 function1) {
        Intrinsics.checkNotNullParameter("<this>", activity);
        // function1 runs only once the user confirms a date, through DatePickerListener.
        new DatePickerDialog(activity, new DatePickerListener(function1), year, month, dayOfMonth).show();
    }

    /**
     * Reads a new calendar instance, so "Today" is the current date when this is called.
     */
    public static final void resetToToday() {
        Calendar calendar2 = Calendar.getInstance();
        year = calendar2.get(1);
        month = calendar2.get(2);
        dayOfMonth = calendar2.get(5);
    }
}
