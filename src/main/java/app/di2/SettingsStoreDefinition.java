/*
 * Supplies an AppFragment built around the App resolved from the Scope; AppStoreDefinition does
 * the same for AppFragmentVariant, and AuthRepositoryDefinition takes both types.
 */
package app.di2;

import app.prefs.AppFragment;
import com.dravilix.genius.App;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class SettingsStoreDefinition extends Lambda implements Function2 {
    public static final SettingsStoreDefinition INSTANCE = new SettingsStoreDefinition();

    public SettingsStoreDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // App is looked up with no qualifier; a ClassCastException here means that binding is not
        // an App.
        return new AppFragment((App) scope.c(null, Reflection.a(App.class), null));
    }
}
