package com.dravilix.genius.presentation.screen.menu.find_genius.find_genius_by_person;

import androidx.lifecycle.ViewModelStoreOwner;

import extensions.FragmentExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.quaberel.byperson.QuabeRelByPersonViewModel;

/**
 * Lazy initializer for the fragment's view model. It resolves QuabeRelByPersonViewModel for the
 * given owner and is invoked once, on first access.
 */
public final class SearchViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(QuabeRelByPersonViewModel.class);
        return FragmentExtensionsKt.createViewModel(owner, viewModelClass);
    }

    public SearchViewModelInitializer(ViewModelStoreOwner viewModelOwner) {
        super(0);
        this.owner = viewModelOwner;
    }
}
