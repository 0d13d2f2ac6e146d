// Stand-in under the invented name injection.scope.BeanRegistry for Koin 2.1's ScopeDefinition (see lj.d_2);
// declare = save$default.
package injection.scope;

import injection.definition.InstanceDefinition;

public class BeanRegistry extends lj.d_2 {
    public static void declare(BeanRegistry scopeDefinition, InstanceDefinition<?> bean) {
        a(scopeDefinition, bean);
    }
}
