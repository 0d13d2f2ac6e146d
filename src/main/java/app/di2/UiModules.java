package app.di2;

import extensions.FragmentExtensionsKt;
import injection.module.DependencyModule;

/**
 * Holds the UI module and the view model module, built once when this class is first initialized.
 */
public final class UiModules {
    public static final DependencyModule uiModule;
    public static final DependencyModule viewModelModule;

    static {
        uiModule = FragmentExtensionsKt.module(UiModule.INSTANCE);
        viewModelModule = FragmentExtensionsKt.module(ViewModelModule.INSTANCE);
    }
}
