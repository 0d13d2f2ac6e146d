/*
 * Supplies the PelbedexViewModel for a given ViewModelStoreOwner by passing the owner and the view
 * model's Kotlin class to getViewModel.
 */
package com.dravilix.genius.presentation.screen.solnonia.edit_pelbedex;

import androidx.lifecycle.ViewModelStoreOwner;

import extensions.FragmentExtensionsKt;

import app.presentation.pelbedex.PelbedexViewModel;

import app.function.Function0;

import xh.Lambda;
import xh.Reflection;
import kotlin.jvm.internal.ClassReference;

/**
 * Resolves PelbedexViewModel for the owner it was given. The activity calls it once through its lazy
 * viewModel.
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner $this_viewModel;

    public ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.$this_viewModel = owner;
    }

    @Override
    public final Object invoke() {
        // The Java class is turned into a KClass because getViewModel takes a Kotlin class
        // reference.
        kotlin.reflect.KClass<PelbedexViewModel> viewModelClass = kotlin.jvm.JvmClassMappingKt.getKotlinClass(PelbedexViewModel.class);
        return FragmentExtensionsKt.getViewModel(this.$this_viewModel, viewModelClass);
    }
}
