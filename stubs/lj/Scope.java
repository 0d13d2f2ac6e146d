// Stand-in under the half-renamed name lj.Scope for Koin 2.1's Scope (see lj.b_2).
package lj;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public interface Scope {
    Object c(Object parameters, KClass<?> clazz, Qualifier qualifier);
}
