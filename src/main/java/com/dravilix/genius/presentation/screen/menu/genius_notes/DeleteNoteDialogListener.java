/*
 * Runs when the user confirms deleting a note in the dialog opened for NoteUpdatedState. It
 * fetches the fragment's view model and launches a DeleteNoteSuspend task for the captured note in
 * the background, tagged with the DELETE_NOTE request type.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes;

import android.content.DialogInterface;

import kotlin.Unit;
import app.function.Function1;
import xh.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.note.Note;

import app.notes.DeleteNoteSuspend;
import app.notes.NotesViewModel;

import app.request.RequestType;

/**
 * The dialog passes a DialogInterface as the single argument, but only the fragment and note held
 * in the fields are used to build the request.
 */
public final class DeleteNoteDialogListener extends Lambda implements Function1 {
    public final GeniusNotesFragment fragment;
    public final Note note;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.f("it", (DialogInterface) it);
        int initialPosition = GeniusNotesFragment.initialPosition;
        NotesViewModel model = this.fragment.getViewModel();
        model.getClass();
        Note target = this.note;
        Intrinsics.f("note", target);

        RequestType requestType = RequestType.DELETE_NOTE;
        // The request is tagged DELETE_NOTE and runs in the background, so this returns before the
        // note is actually removed.
        model.launchWithBgContext(requestType, new DeleteNoteSuspend(model, target, null));
        return Unit.INSTANCE;
    }

    public DeleteNoteDialogListener(GeniusNotesFragment fragment, Note note) {
        super(1);
        this.fragment = fragment;
        this.note = note;
    }
}
