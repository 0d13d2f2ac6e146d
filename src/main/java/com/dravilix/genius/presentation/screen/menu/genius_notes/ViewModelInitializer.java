/*
 * Supplies the NotesViewModel for the fragment's lazy viewModel$delegate. invoke passes a class
 * reference for NotesViewModel and the stored owner to a helper, and getViewModel casts the
 * result.
 */
package com.dravilix.genius.presentation.screen.menu.genius_notes;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.notes.NotesViewModel;

import kotlin.jvm.internal.ClassReference;
import xh.v_2;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ClassReference viewModelClass = v_2.a(NotesViewModel.class);
        return o_2.Q(this.owner, (kotlin.reflect.KClass) viewModelClass);
    }
}
