/*
 * Koin lookup used as the initializer of the fragment's shareSettingsViewModel lazy. On each
 * invoke it takes the Koin instance reachable from the stored component callbacks, goes to its
 * root scope and resolves a CustomTabsLauncher, passing the stored parameters supplier. Nothing is
 * cached here; the wrapping Lazy makes this run only on first access.
 */
package com.dravilix.genius.presentation.screen.menu.privacy_settings;

import extensions.FragmentExtensionsKt;

import android.content.ComponentCallbacks;

import customtabs.CustomTabsLauncher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

import app.fragment.context.FragmentContextParams;

public final class PrivacySettingsFragment$e extends Lambda implements Function0 {
    public final Function0 params;
    public final ComponentCallbacks callbacks;

    public PrivacySettingsFragment$e(final ComponentCallbacks callbacks, final FragmentContextParams params) {
        super(0);
        this.callbacks = callbacks;
        this.params = params;
    }

    @Override
    public final Object invoke() {
        final Scope rootScope = ((ScopeRegistry) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.callbacks).getScopeRegistry()).getRootScope();
        return rootScope.get(Reflection.getOrCreateKotlinClass(CustomTabsLauncher.class), null, this.params);
    }

}
