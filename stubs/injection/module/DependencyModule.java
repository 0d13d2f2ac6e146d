// Stand-in under the invented name injection.module.DependencyModule for Koin 2.1's Module: wraps a real
// Koin 3.1.2 Module; registry = the root ScopeDefinition, options(override) = makeOptions.
package injection.module;

import injection.definition.DefinitionOptions;
import injection.scope.BeanRegistry;

public class DependencyModule extends hj.a_2 {
    public final BeanRegistry registry;

    public DependencyModule() {
        this(new BeanRegistry());
    }

    private DependencyModule(BeanRegistry registry) {
        super(registry);
        this.registry = registry;
    }

    public DefinitionOptions options(boolean override) {
        return new DefinitionOptions(false, override);
    }
}
