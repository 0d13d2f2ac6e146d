/*
 * Handles the tap on the notes screen's create button by checking network availability and
 * updating the view model's state. When online it sets RetryState, which makes the fragment's
 * observer open the add-note screen, and then sets LoadingState; when offline it sets only
 * NoConnectionState.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import app.notes.NotesViewModel;

public final class CreateNoteAction extends FunctionReferenceImpl implements Function0 {

    public CreateNoteAction(NotesViewModel viewModel) {
        // Stores viewModel as the receiver, and invoke reads it back from this.receiver, so the
        // instance must be built with the view model whose state it should change.
        super(0, viewModel, NotesViewModel.class, "onCreateNoteClicked", "onCreateNoteClicked()V", 0);
    }

    @Override
    public final Object invoke() {
        NotesViewModel viewModel = (NotesViewModel) this.receiver;
        boolean isConnected = viewModel.networkManager.isAvailable();
        MutableLiveData<NotesViewModel.NotesState> state = viewModel.state;
        NotesViewModel.NotesState nextState;
        // setValue delivers each value at once, so the observer sees RetryState before it is
        // replaced by LoadingState, which the fragment's observer has no branch for.
        if(isConnected) {
            state.setValue(NotesViewModel.NotesState.RetryState.INSTANCE);
            nextState = NotesViewModel.NotesState.LoadingState.INSTANCE;
        } else {
            nextState = NotesViewModel.NotesState.NoConnectionState.INSTANCE;
        }

        state.setValue(nextState);
        return Unit.INSTANCE;
    }
}
