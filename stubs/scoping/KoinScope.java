// Stand-in under the invented name scoping.KoinScope for Koin 2.1's ScopeRegistry (see sa.d_2):
// definitions = the scope definitions map, rootDefinition, close() = createRootScope (as the app's
// CloseScopeAction uses it), getRootScope().
package scoping;

import app.di.scope.DependencyScope;
import definitions.ScopeSpec;
import java.util.Map;
import org.koin.core.Koin;

public class KoinScope extends sa.d_2 {
    public final Map definitions = n;

    public ScopeSpec rootDefinition;

    public KoinScope(Koin koin) {
        super(koin);
    }

    public void close() {
        a();
    }

    public DependencyScope getRootScope() {
        return c();
    }
}
