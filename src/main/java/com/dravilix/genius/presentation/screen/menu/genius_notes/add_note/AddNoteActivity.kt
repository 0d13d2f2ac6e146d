/*
 * A toolbar screen with a single text field. The back icon leaves, the Save text launches note
 * creation on NoteViewModel, and an observer of the view model's state drives everything after
 * that. LoadingState shows the progress overlay, SuccessState and DoneState hide it, OfflineState
 * slides in the no-internet banner, and ErrorState opens a dialog with the message.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes.add_note

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.intent.ViewUtilsKt
import app.util.AppHelper
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import kotlinx.coroutines.launch
import note.viewmodel.NoteViewModel
import note.viewmodel.NoteViewModel.ViewState
import note.viewmodel.createNoteCoroutine
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Writes a new note. Opened from the notes list (GeniusNotesFragment, RetryState);
 * Save hands the text to NoteViewModel.createNoteCoroutine, and the screen closes once the note is
 * stored (ReadyState).
 */
class AddNoteActivity : BaseActivity() {

    /**
     * Koin supplies the NoteViewModel for this activity.
     */
    private val viewModel: NoteViewModel by viewModel()

    /**
     * Each getter calls findViewById on every access. The !! throws if the current layout has no
     * view with that id, so these getters are only usable after setContentView.
     */
    private val appToolbar get() = findViewById<AppToolbar>(R.id.appToolbar)!!
    private val noteEditText get() = findViewById<EditText>(R.id.noteEditText)!!
    private val progressContainerView get() = findViewById<ProgressView>(R.id.progressContainerView)!!
    private val noNetworkTextView get() = findViewById<TextView>(R.id.noNetworkTextView)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_note)
        (appToolbar.findViewCached(R.id.title) as TextView).setText(R.string.add_note)
        ViewUtilsKt.setDebouncedClickListener(appToolbar.findViewCached(R.id.startActionImageView) as ImageView) { onBackPressed() }
        val saveView = appToolbar.findViewCached(R.id.endActionTextView) as TextView
        saveView.setText(R.string.save)
        saveView.visibility = View.VISIBLE
        ViewUtilsKt.setDebouncedClickListener(saveView) {
            val text = noteEditText.text.toString()
            // Empty or whitespace-only text is ignored without any message, and no request is
            // made.
            if (text.isNotBlank()) {
                // NoteViewModel is used as the coroutine scope, so the creation runs in the view
                // model's scope rather than the activity's.
                viewModel.launch { viewModel.createNoteCoroutine(text) }
            }
        }
        // The activity is the lifecycle owner, so states arriving after it is destroyed are not
        // delivered.
        viewModel.state.observe(this) { state ->
            when (state) {
                is ViewState.LoadingState -> ViewUtilsKt.show(progressContainerView)
                is ViewState.ReadyState -> finish()
                is ViewState.SuccessState, is ViewState.DoneState -> ViewUtilsKt.hide(progressContainerView)
                is ViewState.OfflineState -> {
                    noNetworkTextView.text = getString(R.string.no_internet)
                    ViewUtilsKt.showThenHideWithSlide(this, noNetworkTextView)
                }
                is ViewState.ErrorState -> AppHelper.showDialog(this, null, state.message, getString(R.string.ok), null, null, 121)
                else -> {}
            }
        }
    }
}
