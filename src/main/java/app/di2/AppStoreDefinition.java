/*
 * Supplies an AppFragmentVariant wrapped around the App looked up from the Scope; params is only
 * cast and passed to Intrinsics.f, so it has no effect on the result.
 */
package app.di2;

import app.prefs.AppFragmentVariant;
import com.dravilix.genius.App;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class AppStoreDefinition extends Lambda implements Function2 {
    public static final AppStoreDefinition INSTANCE = new AppStoreDefinition();

    public AppStoreDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$single", scope);
        Intrinsics.f("it", parameters);
        // The App lookup passes no qualifier, unlike the named Retrofit lookups in this package.
        return new AppFragmentVariant((App) scope.c(null, Reflection.a(App.class), null));
    }
}
