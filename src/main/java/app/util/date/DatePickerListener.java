/*
 * Carries a DatePickerDialog confirmation back to DatePickerHelper: the chosen date is saved into
 * its shared fields, and then the DatePicker is passed to the stored callback.
 */
package app.util.date;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.function.Function1;

import runtime.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 confirmAction;

    public DatePickerListener(Function1 function1) {
        this.confirmAction = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        Function1 function1 = this.confirmAction;
        Intrinsics.checkNotNullParameter("$confirmAction", function1);
        // Stored before the callback runs, so a callback that reads DatePickerHelper already sees
        // the new date.
        DatePickerHelper.year = i;
        DatePickerHelper.month = i2;
        DatePickerHelper.dayOfMonth = i3;
        Intrinsics.checkExpressionValue("datePicker", datePicker);
        function1.invoke(datePicker);
    }
}
