// Stand-in under the minified name sa.d_2 for Koin 2.1's org.koin.core.registry.ScopeRegistry: n = its scope
// definitions (HashMap), a() = createRootScope, c() = getRootScope; hands on to the real Koin 3.1.2 registry.
package sa;

import app.di.scope.DependencyScope;
import java.util.HashMap;
import org.koin.core.Koin;

public class d_2 {
    public final Koin koin;

    public final HashMap n = new HashMap();

    public d_2(Koin koin) {
        this.koin = koin;
    }

    /** Koin 3.1.2 creates the root scope with its registry, so there is nothing left to create here. */
    public void a() {
    }

    public DependencyScope c() {
        return new DependencyScope(koin.getScopeRegistry().getRootScope());
    }
}
