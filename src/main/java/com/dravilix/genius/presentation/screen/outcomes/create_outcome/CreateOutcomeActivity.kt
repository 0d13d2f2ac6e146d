/*
 * Screen for typing one outcome and saving it. Each change to the text field turns the Save action
 * on or off. Save hands the text to CreateOutcomeViewModel, and from then on the activity only
 * reacts to the view model's state: it shows the progress overlay, a no-network banner or an error
 * dialog, and finishes once the state reports the outcome created. Cancel finishes at once without
 * calling the view model.
 */
package com.dravilix.genius.presentation.screen.outcomes.create_outcome

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import app.intent.disable
import app.intent.enable
import app.intent.getColorCompat
import app.intent.getTextString
import app.intent.hide
import app.intent.setDebouncedClickListener
import app.intent.setOnTextChangedListener
import app.intent.show
import app.intent.showThenHideWithSlide
import app.util.showDialog
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.outcomes.setUpOutcomeToolbar
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import com.dravilix.genius.utils.Keyboard
import outcome.create.CreateOutcomeViewModel
import outcome.create.CreateOutcomeViewModel.OutcomeViewState
import viewmodel.viewModelOf

/**
 * Creates an outcome from the text typed (opened by the "+" of the Outcomes tab). Cancel closes
 * the screen; Save, enabled once the text is not blank, creates the outcome and closes the screen
 * when the server has it.
 */
class CreateOutcomeActivity : BaseActivity() {

    /**
     * Built on first use without locking; it is first read by the state observer in onCreate, on
     * the main thread.
     */
    private val viewModel: CreateOutcomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelOf<CreateOutcomeViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_outcome)

        val toolbar = findViewById<AppToolbar>(R.id.appToolbar)!!
        toolbar.setUpOutcomeToolbar(getString(R.string.new_outcome), getString(R.string.cancel), getString(R.string.save), 0)
        val endActionTextView = toolbar.findViewById<TextView>(R.id.endActionTextView)!!
        val outcomeEditText = findViewById<EditText>(R.id.outcomeEditText)!!

        // Save starts disabled because the field starts empty and the text listener below runs
        // only when the text changes.
        endActionTextView.setTextColor(getColorCompat(R.color.toolbarDisabledTextColor))
        endActionTextView.disable()
        // Whitespace does not count: "   " keeps Save disabled and " a" enables it. The limit
        // check uses the untrimmed length, so every change that leaves 1200 or more characters
        // shows the limit dialog again.
        outcomeEditText.setOnTextChangedListener { text ->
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

        // Cancel hides the keyboard before finishing and sends nothing to the view model.
        toolbar.findViewById<TextView>(R.id.startActionTextView)!!.setDebouncedClickListener {
            Keyboard.hide(endActionTextView)
            finish()
        }
        // The view model gets the field's text as typed; the result comes back only through state.
        endActionTextView.setDebouncedClickListener {
            Keyboard.hide(endActionTextView)
            viewModel.onCreateOutcomeClicked(outcomeEditText.getTextString())
        }

        // Created finishes without hiding the overlay; states not listed here are ignored.
        viewModel.state.observe(this) { state ->
            when (state) {
                OutcomeViewState.Loading -> findViewById<ProgressView>(R.id.progressContainerView)!!.show()
                OutcomeViewState.Done -> findViewById<ProgressView>(R.id.progressContainerView)!!.hide()
                OutcomeViewState.Created -> finish()
                OutcomeViewState.Offline -> {
                    findViewById<TextView>(R.id.noNetworkTextView)!!.text = getString(R.string.no_internet)
                    showThenHideWithSlide(findViewById<TextView>(R.id.noNetworkTextView)!!)
                }
                is OutcomeViewState.Error ->
                    showDialog(this, message = state.message, positiveButtonTitle = getString(R.string.ok))
                else -> {}
            }
        }
    }
}
