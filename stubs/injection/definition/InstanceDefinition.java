// Stand-in under the invented name injection.definition.InstanceDefinition for Koin 2.1's BeanDefinition
// (see ej.a_2).
package injection.definition;

import injection.scope.BeanRegistry;
import kotlin.reflect.KClass;
import org.koin.core.qualifier.Qualifier;

public class InstanceDefinition<T> extends ej.a_2<T> {
    public InstanceDefinition(BeanRegistry scopeDefinition, KClass<?> primaryType, Qualifier qualifier, Object definition, DefinitionKind kind, DefinitionOptions options) {
        super(scopeDefinition, primaryType, qualifier, definition, kind.kind, options);
    }
}
