/*
 * Screen for adding an action to one outcome. As on the create-outcome screen, each change to the
 * text field enables or disables Save. The due-date controls hand their view changes to the
 * listeners in DueDateListeners, which read the picked date from DatePickerHelper and show or hide
 * the date row and the enter-date button. Save sends the outcome id, the text and the due-date
 * text shown to CreateOutcomeActionViewModel, and the screen then follows its state until Success
 * finishes it.
 */
package com.dravilix.genius.presentation.screen.outcomes.talnolix

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.intent.disable
import app.intent.enable
import app.intent.getColorCompat
import app.intent.getTextString
import app.intent.hide
import app.intent.setDebouncedClickListener
import app.intent.setOnTextChangedListener
import app.intent.show
import app.intent.showThenHideWithSlide
import app.util.date.DatePickerHelper
import app.util.showDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.outcomes.setUpOutcomeToolbar
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.DueDateClearListener
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.DueDatePickedListener
import com.dravilix.genius.presentation.screen.outcomes.edit_outcome_action.DueDateTextListener
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import com.dravilix.genius.utils.Keyboard
import talnolix.CreateOutcomeActionViewModel
import talnolix.CreateOutcomeActionViewModel.State
import viewmodel.viewModelOf

/**
 * Adds an action (talnolix) to the outcome whose id arrives as the extra "outcomeId": its text and,
 * optionally, a due date picked from a calendar. Save, enabled once the text is not blank, creates
 * the action and closes the screen when the server has it.
 */
class CreateOutcomeActionActivity : BaseActivity() {

    /**
     * Built on first use without locking; it is first read by the state observer in onCreate, on
     * the main thread.
     */
    private val viewModel: CreateOutcomeActionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelOf<CreateOutcomeActionViewModel>()
    }

    companion object {
        /**
         * The id may be null; onCreate reads the extra with orEmpty, so a null id reaches the view
         * model as an empty string.
         */
        fun start(activity: FragmentActivity, outcomeId: String?) {
            val intent = Intent(activity, CreateOutcomeActionActivity::class.java)
            intent.putExtra("outcomeId", outcomeId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_talnolix)
        val outcomeId = intent.getStringExtra("outcomeId").orEmpty()

        val toolbar = findViewById<AppToolbar>(R.id.appToolbar)!!
        toolbar.setUpOutcomeToolbar(getString(R.string.new_action), getString(R.string.cancel), getString(R.string.save), 0)
        val endActionTextView = toolbar.findViewById<TextView>(R.id.endActionTextView)!!
        val actionEditText = findViewById<EditText>(R.id.outcomeActionEditText)!!
        // Shown at start so a due date can be added; picking a date hides it again.
        findViewById<TextView>(R.id.enterDateButton)!!.show()

        // Disabled until the text listener sees non-blank text, since the field starts empty.
        endActionTextView.setTextColor(getColorCompat(R.color.toolbarDisabledTextColor))
        endActionTextView.disable()
        // Blank means empty after trim, so spaces alone keep Save off. The 1200-character check
        // uses the untrimmed length and shows its dialog again on every change at or past the
        // limit.
        actionEditText.setOnTextChangedListener { text ->
            if (text.trim().isEmpty()) {
                endActionTextView.setTextColor(getColorCompat(R.color.toolbarDisabledTextColor))
                endActionTextView.disable()
            } else {
                endActionTextView.setTextColor(Color.WHITE)
                endActionTextView.enable()
            }
            if (text.length >= 1200) {
                showDialog(this, message = getString(R.string.outcome_limitation_message), positiveButtonTitle = getString(R.string.ok))
            }
        }

        toolbar.findViewById<TextView>(R.id.startActionTextView)!!.setDebouncedClickListener {
            Keyboard.hide(endActionTextView)
            finish()
        }
        // The due date is passed as the date row's text, so it is whatever the last pick or clear
        // left there; after a clear it is an empty string.
        endActionTextView.setDebouncedClickListener {
            Keyboard.hide(endActionTextView)
            viewModel.onCreateActionClicked(
                outcomeId,
                actionEditText.getTextString(),
                findViewById<TextView>(R.id.actionDueDateTextView)!!.text.toString()
            )
        }
        // Resets the helper to today first, so a new due date starts from the current day; the
        // picked listener then fills the row and hides this button.
        findViewById<TextView>(R.id.enterDateButton)!!.setDebouncedClickListener {
            DatePickerHelper.resetToToday()
            DatePickerHelper.showDatePicker(this, DueDatePickedListener(this))
        }
        // Tapping the shown date reopens the picker without that reset, and its listener only
        // replaces the date text.
        findViewById<TextView>(R.id.dueDateTextView)!!.setDebouncedClickListener {
            DatePickerHelper.showDatePicker(this, DueDateTextListener(this))
        }
        // Asks before removing the date; only Yes runs DueDateClearListener, which empties the
        // date text, hides the row and brings the enter-date button back.
        findViewById<ImageView>(R.id.deleteDateButton)!!.setDebouncedClickListener {
            showDialog(
                this,
                message = getString(R.string.delete_due_date_message),
                positiveButtonTitle = getString(R.string.yes),
                negativeButtonTitle = getString(R.string.no),
                onPositiveListener = DueDateClearListener(this)
            )
        }

        // Ready hides the overlay; Success finishes without hiding it.
        viewModel.state.observe(this) { state ->
            when (state) {
                State.Loading -> findViewById<ProgressView>(R.id.progressContainerView)!!.show()
                State.Ready -> findViewById<ProgressView>(R.id.progressContainerView)!!.hide()
                State.Success -> finish()
                State.NoInternet -> {
                    findViewById<TextView>(R.id.noNetworkTextView)!!.text = getString(R.string.no_internet)
                    showThenHideWithSlide(findViewById<TextView>(R.id.noNetworkTextView)!!)
                }
                is State.Error ->
                    showDialog(this, message = state.message, positiveButtonTitle = getString(R.string.ok))
            }
        }
    }
}
