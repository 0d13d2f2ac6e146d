/*
 * Edits one accomplishment's text: start packs its id and current text into the intent, onCreate
 * pre-fills the field and wires the toolbar, and a Save tap runs EditAccomplishmentAction in the
 * view model's scope with that id and the typed text. The view model answers through its state
 * LiveData, which this activity observes for as long as it lives. The request handler's
 * block-expiry callback is the one other path back, and each Save sets it again.
 */
package com.dravilix.genius.presentation.screen.accomplishments.edit_accomplishment

import accomplishment.viewmodel.AccomplishmentViewModel
import accomplishment.viewmodel.AccomplishmentViewModel.AccomplishmentState
import accomplishment.viewmodel.DismissStateHandler
import accomplishment.viewmodel.EditAccomplishmentAction
import android.app.Activity
import android.content.Intent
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
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import com.dravilix.genius.utils.Keyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen for changing the text of one accomplishment. The toolbar end action saves, the start
 * action cancels; the view-model state drives progress, the error dialog and the connection
 * banners, and a saved edit closes the screen.
 */
class EditAccomplishmentActivity : BaseActivity() {

    /**
     * Resolved through Koin and held by this activity's view-model store, so it outlives a
     * rotation in the middle of a save.
     */
    private val viewModel: AccomplishmentViewModel by viewModel()

    /**
     * Each of these getters searches the view tree on every access and throws if the id is
     * missing, so they work only after setContentView.
     */
    private val appToolbar get() = findViewById<AppToolbar>(R.id.appToolbar)!!
    private val accomplishmentEditText get() = findViewById<EditText>(R.id.accomplishmentEditText)!!
    private val progressContainerView get() = findViewById<ProgressView>(R.id.progressContainerView)!!
    private val noNetworkTextView get() = findViewById<TextView>(R.id.noNetworkTextView)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_accomplishment)
        accomplishmentEditText.setText(intent.getStringExtra(EXTRA_CONTENT))
        // The cast fails if the toolbar has no TextView under this id, and the listeners below all
        // hold this one reference.
        val endActionTextView = appToolbar.findViewCached(R.id.endActionTextView) as TextView
        // As on the add screen, Save is disabled while the text is blank.
        accomplishmentEditText.setOnTextChangedListener { string ->
            endActionTextView.setTextColor(if (string.isBlank()) getColorCompat(R.color.toolbarDisabledTextColor) else Color.WHITE)
            // A text of only spaces counts as blank, so it greys out and disables Save just as an
            // empty field does.
            if (string.isBlank()) endActionTextView.disable() else endActionTextView.enable()
        }

        appToolbar.findViewCached(R.id.startActionTextView)?.setDebouncedClickListener {
            Keyboard.hide(endActionTextView)
            finish()
        }
        endActionTextView.setDebouncedClickListener {
            // The text is read here, on the main thread, so the saved text is the one on screen at
            // the tap.
            val text = accomplishmentEditText.getTextString()
            viewModel.launch {
                // Without an id extra, the action receives an empty id.
                EditAccomplishmentAction(viewModel, intent.getStringExtra(EXTRA_ID) ?: "", text)()
            }
            // A request that outlasts its block timer shows the slow-connection banner.
            viewModel.requestHandler.setOnBlockExpired { DismissStateHandler(viewModel).invoke(it) }
            Keyboard.hide(endActionTextView)
        }

        // Bound to this activity's lifecycle, so updates wait while it is stopped; states not
        // listed here are ignored.
        viewModel.state.observe(this) { state ->
            when (state) {
                is AccomplishmentState.LoadingState -> progressContainerView.show()
                is AccomplishmentState.IdleState -> progressContainerView.hide()
                is AccomplishmentState.SuccessState -> finish()
                is AccomplishmentState.ErrorState -> showDialog(this, message = state.message, positiveButtonTitle = getString(R.string.ok))
                is AccomplishmentState.NoConnectionState -> showBanner(R.string.no_internet)
                is AccomplishmentState.DismissedState -> showBanner(R.string.low_connection)
                else -> Unit
            }
        }
    }

    private fun showBanner(messageRes: Int) {
        // One text view serves both banners, so a later banner replaces the earlier one's text.
        noNetworkTextView.text = getString(messageRes)
        showThenHideWithSlide(noNetworkTextView)
    }

    companion object {
        private const val EXTRA_ID = "accomplishmentId"
        /**
         * Both keys are private, so callers supply them only through start.
         */
        private const val EXTRA_CONTENT = "accomplishmentContent"

        fun start(activity: Activity, accomplishmentId: String, content: String) {
            activity.startActivity(
                Intent(activity, EditAccomplishmentActivity::class.java)
                    .putExtra(EXTRA_ID, accomplishmentId)
                    .putExtra(EXTRA_CONTENT, content)
            )
        }
    }
}
