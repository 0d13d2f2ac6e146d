/*
 * Lets the user edit one outcome action's text and due date, then hands the result to a view model
 * and reacts to the states it emits. `Launcher.launch` puts the parent outcome id and the action
 * into the intent, and `onCreate` reads them back under the same keys. `onCreate` then fills the
 * form, wires the toolbar's cancel and save buttons and three date controls, and observes the view
 * model's state. Saving sends the parent id, action id, edited text and displayed due-date text to
 * `onEditActionClicked`. The view model's later states close the screen, show errors, toggle the
 * progress view or flash a network banner.
 */
package com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import viewmodel.viewModelOf
import app.intent.ArgumentKeys
import app.intent.StringExtraDelegate
import app.intent.getColorCompat
import app.intent.getTextString
import app.intent.hide
import app.intent.setDebouncedClickListener
import app.intent.setOnTextChangedListener
import app.intent.show
import app.intent.showThenHideWithSlide
import app.intent.disable
import app.intent.enable
import logging.Logger
import app.outcome.model.OutComeAction
import app.outcomes2.EditOutcomeActionViewModel
import app.util.showDialog
import app.util.date.DateUtils
import app.util.date.DatePickerHelper
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.outcomes.setUpOutcomeToolbar
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import com.dravilix.genius.utils.Keyboard
import kotlinx.coroutines.launch
import java.util.Calendar

class EditOutcomeActionActivity : BaseActivity() {

    private val argumentKeys = ArgumentKeys()
    /**
     * Read from the "parentOutcomeId" extra, the same key `launch` writes.
     */
    private val parentOutcomeId: String by StringExtraDelegate("parentOutcomeId")

    /**
     * `LazyThreadSafetyMode.NONE` skips locking, so the first access must come from one thread;
     * here it comes from the main-thread click handler or the state observer.
     */
    private val viewModel: EditOutcomeActionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelOf<EditOutcomeActionViewModel>()
    }
    
    companion object Launcher {
        /**
         * The extra keys written here must match those read in `onCreate`; "outcomeAction" is also
         * the fallback key used there.
         */
        fun launch(activity: FragmentActivity, parentOutcomeId: String, outcomeAction: OutComeAction) {
            val intent = Intent(activity, EditOutcomeActionActivity::class.java)
            intent.putExtra("parentOutcomeId", parentOutcomeId)
            intent.putExtra("outcomeAction", outcomeAction)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talnolix)
        findViewById<AppToolbar>(R.id.appToolbar)!!.setUpOutcomeToolbar(getString(R.string.edit_action), getString(R.string.cancel), getString(R.string.save), 0)
        // Falls back to the property name when no extra key is configured
        val outcomeActionKey = argumentKeys.outcomeActionKey.ifBlank { "outcomeAction" }
        Logger.log("T::class ${Parcelable::class}")
        // The action extra is required: if it is absent, the null result fails the `as` casts and
        // `onCreate` throws.
        val outcomeAction = intent.getParcelableExtra<Parcelable>(outcomeActionKey) as Parcelable as OutComeAction

        // An action with an empty id gets no prefilled text and shows neither the due-date layout
        // nor the enter-date button.
        if (outcomeAction.id.isNotEmpty()) {
            findViewById<EditText>(R.id.outcomeActionEditText)!!.apply {
                val outcomeActionText = outcomeAction.content
                setText(outcomeActionText)
                // Places the cursor after the last character so typing continues the existing
                // text.
                setSelection(outcomeActionText.length)
            }
            // A due date shows its formatted value; no due date shows the enter-date button
            // instead.
            outcomeAction.dueDate?.let { dueDate ->
                findViewById<ConstraintLayout>(R.id.actionDueDateLayout)!!.show()

                val actionDueDateTextView = findViewById<TextView>(R.id.actionDueDateTextView)!!
                val formattedDueDate = DateUtils.formatDate(dueDate, "dd MMM yyy")
                actionDueDateTextView.text = formattedDueDate
            } ?: findViewById<TextView>(R.id.enterDateButton)!!.show()
        }

        val endActionTextView = (findViewById<AppToolbar>(R.id.appToolbar)!!.findViewById<TextView>(
            R.id.endActionTextView
        ))!!

        // A text that trims to empty, such as three spaces, greys out and disables save; any other
        // text re-enables it.
        findViewById<EditText>(R.id.outcomeActionEditText)!!.setOnTextChangedListener { string ->

            if (string.trim().isEmpty()) {
                endActionTextView.run {
                    setTextColor(getColorCompat(R.color.toolbarDisabledTextColor))
                    disable()
                }
            } else {
                endActionTextView.run {
                    setTextColor(Color.WHITE)
                    enable()
                }
            }
            // Shows the limit dialog on every change that leaves 1200 or more characters, so
            // typing past the limit reopens it; input itself is not cut.
            if (string.length >= 1200) {
                showDialog(
                    this,
                    message = getString(R.string.outcome_limitation_message),
                    positiveButtonTitle = getString(R.string.ok),
                    onPositiveListener = {}
                )
            }

        }
        (findViewById<AppToolbar>(R.id.appToolbar)!!.findViewById<TextView>(
            R.id.startActionTextView
        ))!!.apply {
            // Cancel hides the keyboard and closes without calling the view model, so edits are
            // dropped.
            setDebouncedClickListener {
                Keyboard.hide(endActionTextView)
                finish()
            }
        }

        // The due date is sent as the text shown in `actionDueDateTextView`, not as a date object,
        // so the view model receives whatever that view currently displays.
        endActionTextView.setDebouncedClickListener {
            Keyboard.hide(endActionTextView)
            viewModel.onEditActionClicked(
                parentOutcomeId,
                outcomeAction.id,
                findViewById<EditText>(R.id.outcomeActionEditText)!!.getTextString(),
                findViewById<TextView>(R.id.actionDueDateTextView)!!.text.toString()
            )
        }
        findViewById<TextView>(R.id.enterDateButton)!!.setDebouncedClickListener {
            // `DatePickerHelper` keeps year, month and day as shared fields, so they are reset
            // before showing the picker to avoid reusing an earlier selection.
            DatePickerHelper.resetToToday()
            DatePickerHelper.showDatePicker(
                this,
                DueDatePickedListener(this)
            )
        }
        // Seeds the picker from the due date the screen was opened with, because `outcomeAction`
        // is never updated here; otherwise it starts on today.
        findViewById<TextView>(R.id.dueDateTextView)!!.setDebouncedClickListener {
            outcomeAction.dueDate?.let { dueDate ->
                val calendar = Calendar.getInstance()
                calendar.time = dueDate
                DatePickerHelper.year = calendar.get(Calendar.YEAR)
                // `Calendar.MONTH` is zero-based, so a March date stores 2, which matches what the
                // picker expects.
                DatePickerHelper.month = calendar.get(Calendar.MONTH)
                DatePickerHelper.dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            } ?: DatePickerHelper.resetToToday()
            DatePickerHelper.showDatePicker(
                this@EditOutcomeActionActivity,
                DueDateTextListener(this@EditOutcomeActionActivity)
            )
        }
        // Clears the due date only after the user confirms; "no" just closes the dialog.
        findViewById<ImageView>(R.id.deleteDateButton)!!.setDebouncedClickListener {
            showDialog(
                this@EditOutcomeActionActivity,
                message = getString(R.string.delete_due_date_message),
                positiveButtonTitle = getString(R.string.yes),
                negativeButtonTitle = getString(R.string.no),
                onPositiveListener = DueDateClearListener(this@EditOutcomeActionActivity)
            )
        }

        lifecycleScope.launch {
            // The observer is bound to this activity's lifecycle, so states are delivered only
            // while it is active and observation stops when it is destroyed.
            viewModel.state.observe(this@EditOutcomeActionActivity) { state ->
                when(state) {
                    // Finished means the save completed, so the screen closes.
                    EditOutcomeActionViewModel.ViewState.Finished ->
                        finish()

                    is EditOutcomeActionViewModel.ViewState.Error ->
                        showDialog(
                            this@EditOutcomeActionActivity,
                            positiveButtonTitle = getString(R.string.ok),
                            message = state.message
                        )

                    // Idle and Loading only hide or show the progress overlay.
                    EditOutcomeActionViewModel.ViewState.Idle ->
                        findViewById<ProgressView>(R.id.progressContainerView)!!.hide()

                    EditOutcomeActionViewModel.ViewState.Loading ->
                        findViewById<ProgressView>(R.id.progressContainerView)!!.show()

                    // LowConnection and NoInternet share one banner view, setting its text before
                    // sliding it in and out.
                    EditOutcomeActionViewModel.ViewState.LowConnection -> {
                        findViewById<TextView>(R.id.noNetworkTextView)!!.text = getString(R.string.low_connection)
                        showThenHideWithSlide(findViewById<TextView>(R.id.noNetworkTextView)!!)
                    }

                    EditOutcomeActionViewModel.ViewState.NoInternet -> {
                        findViewById<TextView>(R.id.noNetworkTextView)!!.text = getString(R.string.no_internet)
                        showThenHideWithSlide(findViewById<TextView>(R.id.noNetworkTextView)!!)
                    }
                }
            }
        }
    }
}
