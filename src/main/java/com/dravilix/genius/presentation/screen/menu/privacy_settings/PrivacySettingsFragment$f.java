/*
 * Initializer for the fragment's privacySettingsViewModel lazy: each invoke asks
 * FragmentExtensionsKt.getViewModel for a PrivacySettingsViewModel keyed to the stored
 * ViewModelStoreOwner, and the wrapping Lazy runs it once, on first access.
 */
package com.dravilix.genius.presentation.screen.menu.privacy_settings;

import extensions.FragmentExtensionsKt;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.menu.privacy.PrivacySettingsViewModel;

public final class PrivacySettingsFragment$f extends Lambda implements Function0 {
    public final ViewModelStoreOwner owner;

    public PrivacySettingsFragment$f(final ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return FragmentExtensionsKt.getViewModel(this.owner, Reflection.getOrCreateKotlinClass(PrivacySettingsViewModel.class));
    }
}
