/*
 * Supplies CascadeViewerViewModel for CascadeViewerActivity's lazy property. On the first read,
 * invoke hands FragmentExtensionsKt.getViewModel the stored owner and a ClassReference for
 * CascadeViewerViewModel. The owner is the activity that built this initializer.
 */
package com.dravilix.genius.presentation.screen.menu.cascades.cascade_viewer;

import androidx.lifecycle.ViewModelStoreOwner;

import app.cascade.viewer.CascadeViewerViewModel;

import extensions.FragmentExtensionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import xh.Reflection;

import kotlin.jvm.internal.ClassReference;

public final class CascadeViewerViewModelInitializer extends Lambda implements Function0 {


    public final ViewModelStoreOwner owner;



    public CascadeViewerViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ClassReference viewModelClass = Reflection.a(CascadeViewerViewModel.class);
        return FragmentExtensionsKt.getViewModel(this.owner, (kotlin.reflect.KClass) viewModelClass);
    }
}
