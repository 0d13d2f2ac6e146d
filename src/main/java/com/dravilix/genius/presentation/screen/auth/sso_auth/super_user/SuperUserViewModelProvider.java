/*
 * Factory that the activity's Lazy calls on first access to get its SuperUserViewModel. invoke
 * turns the Java class into a KClass and hands it, together with the owner given at construction,
 * to viewModelFor; the Lazy keeps the first result, so it runs once for each activity instance.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.super_user;

import extensions.FragmentExtensionsKt;

import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.superuser.SuperUserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SuperUserViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public SuperUserViewModelProvider(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SuperUserViewModel.class);
        return FragmentExtensionsKt.viewModelFor(this.owner, viewModelClass);
    }
}
