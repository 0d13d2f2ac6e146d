/*
 * Supplies the GroupJoinViewModel for the container fragment's lazy field by handing the owner and
 * the view model's Kotlin class to o_2.Q, and returns the result untyped.
 */
package com.dravilix.genius.presentation.screen.groups.container;

import ag.o_2;

import androidx.lifecycle.ViewModelStoreOwner;

import app.groupjoin.GroupJoinViewModel;

import app.function.Function0;

import kotlin.jvm.internal.ClassReference;
import xh.Lambda;
import xh.Reflection;

public final class GroupViewModelInitializer extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public GroupViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        ClassReference viewModelClass = Reflection.getOrCreateKotlinClass(GroupJoinViewModel.class);
        // Runs once per lazy, because the lazy keeps the first result.
        return o_2.Q(owner, (kotlin.reflect.KClass) viewModelClass);
    }
}
