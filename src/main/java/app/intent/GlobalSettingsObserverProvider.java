/*
 * Zero-argument function that looks up the GlobalSettingsUpdateObserver instance in the dependency
 * scope reached through the provider's p().
 */
package app.intent;

import com.dravilix.genius.presentation.GlobalSettingsUpdateObserver;

public final class GlobalSettingsObserverProvider extends xh.j_2 implements wh.a_2 {
    public final cj.e_2 scopeProvider;

    @Override
    public final Object e() {
        return ((sa.d_2) this.scopeProvider.p().n).c().c(null, xh.v_2.a(GlobalSettingsUpdateObserver.class), null);
    }

    public GlobalSettingsObserverProvider(cj.e_2 scopeProvider2) {
        super(0);
        // DependencyHolder passes itself here, so the lookup uses its scope.
        this.scopeProvider = scopeProvider2;
    }
}
