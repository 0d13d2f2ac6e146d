/*
 * Initializer for ProfileFragment's profileViewModel lazy: each invoke asks
 * FragmentExtensionsKt.getViewModel for a ProfileViewModel keyed to the stored
 * ViewModelStoreOwner, and the wrapping NONE-mode Lazy runs it only on first access.
 */
package com.dravilix.genius.presentation.screen.menu.profile;

import extensions.FragmentExtensionsKt;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.profile.ProfileViewModel;

public final class ProfileFragment$c extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public ProfileFragment$c(final ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return FragmentExtensionsKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(ProfileViewModel.class));
    }
}
