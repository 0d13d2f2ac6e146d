/*
 * Supplies the CreateEditGroupViewModel for CreateEditGroupFragment's lazy field by passing the
 * owner and the view model's Kotlin class to o_2.Q, and returns the result untyped.
 */
package com.dravilix.genius.presentation.screen.groups.create_edit_group;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.groups.edit.CreateEditGroupViewModel;

import app.function.Function0;

import kotlin.jvm.internal.ClassReference;
import xh.Lambda;
import xh.Reflection;

public final class EditGroupViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public EditGroupViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner given in the constructor is the fragment itself, which creates this
        // initializer with this.
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(CreateEditGroupViewModel.class);
        return o_2.Q(owner, (kotlin.reflect.KClass) viewModelClass);
    }
}
