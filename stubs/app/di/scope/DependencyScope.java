// Stand-in under the invented name app.di.scope.DependencyScope for Koin 2.1's org.koin.core.scope.Scope:
// wraps the real Koin 3.1.2 Scope; get/c(parameters, clazz, qualifier) = Scope.get(clazz, qualifier, parameters).
// It also serves the other names the app's definitions give the scope (lj.b_2, lj.Scope, InjectionScope).
package app.di.scope;

import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public class DependencyScope implements lj.b_2, lj.Scope, InjectionScope {
    public final Scope scope;

    public DependencyScope(Scope scope) {
        this.scope = scope;
    }

    @Override
    public Object get(Object parameters, KClass<?> clazz, Qualifier qualifier) {
        return scope.get(clazz, qualifier, (Function0) parameters);
    }

    /** getOrNull(clazz, qualifier, parameters) */
    public Object d(Object parameters, KClass<?> clazz, Qualifier qualifier) {
        return scope.getOrNull(clazz, qualifier, (Function0) parameters);
    }

    @Override
    public Object c(Object parameters, KClass<?> clazz, Qualifier qualifier) {
        return get(parameters, clazz, qualifier);
    }
}
