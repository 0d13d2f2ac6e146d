/*
 * Builds the JoinGroupViewModel for the owner given at construction whenever it is invoked, which
 * lets JoinGroupFragment defer that work to a lazy holder. The Java class is turned into a Kotlin
 * class reference and handed to FragmentExtensionsKt.getViewModel.
 */
package com.dravilix.genius.presentation.screen.groups.join_group;

import extensions.FragmentExtensionsKt;

import androidx.lifecycle.ViewModelStoreOwner;

import join_group.JoinGroupViewModel;

import app.function.Function0;

import xh.Lambda;
import xh.Reflection;
import kotlin.jvm.internal.ClassReference;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(JoinGroupViewModel.class);
        return FragmentExtensionsKt.getViewModel(owner, (kotlin.reflect.KClass) viewModelClass);
    }
}
