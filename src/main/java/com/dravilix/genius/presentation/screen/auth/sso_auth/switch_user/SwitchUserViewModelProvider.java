/*
 * Factory that the activity's Lazy calls on first access to get its SwitchUserViewModel. invoke
 * turns the Java class into a KClass and hands it, together with the owner given at construction,
 * to viewModelFor; the Lazy keeps the first result, so it runs once for each activity instance.
 */
package com.dravilix.genius.presentation.screen.auth.sso_auth.switch_user;

import extensions.FragmentExtensionsKt;

import androidx.lifecycle.ViewModelStoreOwner;

import app.switchuser.SwitchUserViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SwitchUserViewModelProvider extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public SwitchUserViewModelProvider(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.owner = viewModelStoreOwner;
    }

    @Override
    public final Object invoke() {
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SwitchUserViewModel.class);
        return FragmentExtensionsKt.viewModelFor(this.owner, viewModelClass);
    }
}
