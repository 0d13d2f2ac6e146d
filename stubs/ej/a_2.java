// Stand-in under the minified name ej.a_2 for Koin 2.1's org.koin.core.definition.BeanDefinition
// (scopeDefinition, primaryType, qualifier, definition, kind, options); lj.d_2.a(...) hands it to the real
// Koin 3.1.2 Module.
package ej;

import kotlin.reflect.KClass;
import org.koin.core.definition.Kind;
import org.koin.core.qualifier.Qualifier;

public class a_2<T> {
    public final lj.d_2 scopeDefinition;

    public final KClass<?> primaryType;

    public final Qualifier qualifier;

    public final Object definition;

    public final Kind kind;

    public final d_2 options;

    public a_2(lj.d_2 scopeDefinition, KClass<?> primaryType, Qualifier qualifier, Object definition, c_2 kind, d_2 options) {
        this(scopeDefinition, primaryType, qualifier, definition, kind.kind, options);
    }

    protected a_2(lj.d_2 scopeDefinition, KClass<?> primaryType, Qualifier qualifier, Object definition, Kind kind, d_2 options) {
        this.scopeDefinition = scopeDefinition;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.definition = definition;
        this.kind = kind;
        this.options = options;
    }
}
