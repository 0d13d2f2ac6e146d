package app.di2;

import extensions.FragmentExtensionsKt;
import injection.module.DependencyModule;

/**
 * Holds the UI module, built once when this class is first initialized.
 */
public final class UiModules {
    public static final DependencyModule uiModule;

    static {
        uiModule = FragmentExtensionsKt.module(UiModule.INSTANCE);
    }
}
