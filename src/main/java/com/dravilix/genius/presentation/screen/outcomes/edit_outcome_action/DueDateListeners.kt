package com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import app.function.Function1
import app.util.date.DatePickerHelper
import app.util.date.DateUtils
import com.dravilix.genius.R

/**
 * Shows the date just picked (kept in DatePickerHelper) as the action's due date: the date row
 * appears with the date and the "add a due date" button goes away.
 */
class DueDatePickedListener(private val activity: Activity) : Function1<DatePicker, Unit> {
    override fun invoke(datePicker: DatePicker) {
        showPickedDueDate(activity)
        activity.findViewById<View>(R.id.enterDateButton)!!.visibility = View.GONE
    }
}

/** Replaces the due date shown in the date row with the date just picked. */
class DueDateTextListener(private val activity: Activity) : Function1<DatePicker, Unit> {
    override fun invoke(datePicker: DatePicker) {
        showPickedDueDate(activity)
    }
}

/** Takes the due date off: the date row goes away and the "add a due date" button comes back. */
class DueDateClearListener(private val activity: Activity) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        activity.findViewById<TextView>(R.id.actionDueDateTextView)!!.text = ""
        activity.findViewById<View>(R.id.actionDueDateLayout)!!.visibility = View.GONE
        activity.findViewById<View>(R.id.enterDateButton)!!.visibility = View.VISIBLE
    }
}

private fun showPickedDueDate(activity: Activity) {
    activity.findViewById<TextView>(R.id.actionDueDateTextView)!!.text =
        DateUtils.formatDateParts(DatePickerHelper.year, DatePickerHelper.month, DatePickerHelper.dayOfMonth)
    activity.findViewById<View>(R.id.actionDueDateLayout)!!.visibility = View.VISIBLE
}
