/*
 * Reuses the add-note layout, pre-filled with the note's current text, and runs its own save flow
 * here instead of in the view model. A click on Save sets LoadingState, runs editNote under
 * withBgContext, and then sets SavedState on a non-null result or IdleState otherwise. The
 * observer maps these states to the progress overlay, closing the screen, the banner or an error
 * dialog.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes.edit_note

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.intent.ViewUtilsKt
import app.notes2.NoteViewModel
import app.notes2.NoteViewModel.NoteState
import app.request.RequestType
import app.util.AppHelper
import com.dravilix.genius.R
import com.dravilix.genius.presentation.screen.base.base_view_model.BaseActivity
import com.dravilix.genius.presentation.widget.progress.ProgressView
import com.dravilix.genius.presentation.widget.toolbar.AppToolbar
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Edits a note. Opened from the notes list with the extras "noteId" and "noteText";
 * Save sends the new text (NoteRepo.editNote, request EDIT_NOTE) and the screen closes once it is
 * stored.
 */
class EditNoteActivity : BaseActivity() {

    companion object Companion {}

    private val viewModel: NoteViewModel by viewModel()

    private val appToolbar get() = findViewById<AppToolbar>(R.id.appToolbar)!!
    private val noteEditText get() = findViewById<EditText>(R.id.noteEditText)!!
    private val progressContainerView get() = findViewById<ProgressView>(R.id.progressContainerView)!!
    private val noNetworkTextView get() = findViewById<TextView>(R.id.noNetworkTextView)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is shared with AddNoteActivity, so the same view ids are looked up below.
        setContentView(R.layout.activity_add_note)
        // A missing noteId extra becomes an empty string instead of null, and editNote is still
        // called with it.
        val noteId = intent.getStringExtra("noteId").orEmpty()
        noteEditText.setText(intent.getStringExtra("noteText").orEmpty())
        (appToolbar.findViewCached(R.id.title) as TextView).setText(R.string.edit_note)
        ViewUtilsKt.setDebouncedClickListener(appToolbar.findViewCached(R.id.startActionImageView) as ImageView) { onBackPressed() }
        val saveView = appToolbar.findViewCached(R.id.endActionTextView) as TextView
        saveView.setText(R.string.save)
        saveView.visibility = View.VISIBLE
        ViewUtilsKt.setDebouncedClickListener(saveView) {
            val text = noteEditText.text.toString()
            if (text.isNotBlank()) {
                viewModel.launch {
                    // The states are set on either side of the request, so the observer first
                    // shows the progress overlay and then reacts to the outcome.
                    viewModel.state.value = NoteState.LoadingState.instance
                    val saved = viewModel.withBgContext(RequestType.EDIT_NOTE) { viewModel.repository.editNote(noteId, text) }
                    // A null result, for example when withBgContext yields nothing for the
                    // EDIT_NOTE request, sets IdleState. That hides the overlay and keeps the
                    // screen open with the text, while a non-null result closes the screen.
                    viewModel.state.value = if (saved != null) NoteState.SavedState.instance else NoteState.IdleState.instance
                }
            }
        }
        // The activity is the lifecycle owner, so the states set from the coroutine reach this
        // observer only while the activity is alive.
        viewModel.state.observe(this) { state ->
            when (state) {
                is NoteState.LoadingState -> ViewUtilsKt.show(progressContainerView)
                is NoteState.SavedState -> finish()
                is NoteState.IdleState, is NoteState.DismissedState -> ViewUtilsKt.hide(progressContainerView)
                is NoteState.SuccessState -> {
                    noNetworkTextView.text = getString(R.string.no_internet)
                    ViewUtilsKt.showThenHideWithSlide(this, noNetworkTextView)
                }
                is NoteState.ErrorState -> AppHelper.showDialog(this, null, state.message, getString(R.string.ok), null, null, 121)
                else -> {}
            }
        }
    }
}
