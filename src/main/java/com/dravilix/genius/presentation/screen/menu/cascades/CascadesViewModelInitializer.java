/*
 * Supplies CascadesViewModel for CascadesFragment's lazy property. On the first read, invoke hands
 * FragmentExtensionsKt.getViewModel the stored owner and a ClassReference for CascadesViewModel,
 * and returns the result.
 */
package com.dravilix.genius.presentation.screen.menu.cascades;

import androidx.lifecycle.ViewModelStoreOwner;

import app.cascades.CascadesViewModel;

import extensions.FragmentExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import xh.Reflection;

import kotlin.jvm.internal.ClassReference;

public final class CascadesViewModelInitializer extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;



    public CascadesViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ClassReference viewModelClass = Reflection.a(CascadesViewModel.class);
        return FragmentExtensionsKt.getViewModel(this.owner, (kotlin.reflect.KClass) viewModelClass);
    }
}
