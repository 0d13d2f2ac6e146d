// Stand-in under the half-renamed name ej.BeanDefinition for Koin 2.1's BeanDefinition (see ej.a_2).
package ej;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public class BeanDefinition<T> extends a_2<T> {
    public BeanDefinition(lj.d_2 scopeDefinition, KClass<?> primaryType, Qualifier qualifier, Object definition, Kind kind, Options options) {
        super(scopeDefinition, primaryType, qualifier, definition, kind.kind, options);
    }
}
