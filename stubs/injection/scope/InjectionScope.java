// Stand-in under the invented name injection.scope.InjectionScope for Koin 2.1's Scope:
// get(parameters, clazz, qualifier). The object handed in is an app.di.scope.DependencyScope.
package injection.scope;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public interface InjectionScope {
    Object get(Object parameters, KClass<?> clazz, Qualifier qualifier);
}
