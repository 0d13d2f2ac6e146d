// Stand-in under the minified name lj.b_2 for Koin 2.1's org.koin.core.scope.Scope as the app's definitions
// see it: c(parameters, clazz, qualifier) = get(clazz, qualifier, parameters). The object handed in is an
// app.di.scope.DependencyScope wrapping the real Koin 3.1.2 Scope.
package lj;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public interface b_2 {
    Object c(Object parameters, KClass<?> clazz, Qualifier qualifier);
}
