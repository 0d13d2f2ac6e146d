// Stand-in under the minified name lj.d_2 for Koin 2.1's org.koin.core.scope.ScopeDefinition: c = its
// definitions; the static a(def, bean) (= save$default) hands the bean to the real Koin 3.1.2 Module the way
// Koin 3.1.2's Module.single/factory do, with the app's definition object adapted to a real Koin definition.
package lj;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import java.util.HashSet;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

public class d_2 {
    public final Qualifier qualifier;

    public final boolean isRoot;

    public final Set c;

    /** The real module the definitions are saved into (set by the module that owns this root definition). */
    public org.koin.core.module.Module module;

    public d_2() {
        this(ScopeRegistry.Companion.getRootScopeQualifier(), true, new HashSet<>());
    }

    public d_2(Qualifier qualifier, boolean isRoot, HashSet definitions) {
        this.qualifier = qualifier;
        this.isRoot = isRoot;
        this.c = definitions;
    }

    public static void a(d_2 scopeDefinition, ej.a_2 bean) {
        scopeDefinition.c.add(bean);
        Qualifier scopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        BeanDefinition definition = new BeanDefinition(scopeQualifier, bean.primaryType, bean.qualifier, realDefinition(bean.definition), bean.kind, CollectionsKt.emptyList());
        InstanceFactory factory = bean.kind == Kind.Singleton ? new SingleInstanceFactory(definition) : new FactoryInstanceFactory(definition);
        scopeDefinition.module.saveMapping(BeanDefinitionKt.indexKey(bean.primaryType, bean.qualifier, scopeQualifier), factory, bean.options.override);
        if (bean.options.isCreatedAtStart) {
            scopeDefinition.module.getEagerInstances().add((SingleInstanceFactory) factory);
        }
    }

    /**
     * The app's definitions are written against Koin 2.1 (scope and parameters under minified or
     * invented names) or Koin 3.1 (the real Scope and ParametersHolder): a definition whose class
     * declares invoke(Scope, ParametersHolder) gets the real scope, the others the scope wrapper.
     */
    private static Function2<Scope, org.koin.core.parameter.ParametersHolder, Object> realDefinition(Object definition) {
        boolean realScope = false;
        for (java.lang.reflect.Method method : definition.getClass().getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 2 && types[0] == Scope.class) {
                realScope = true;
            }
        }
        boolean passRealScope = realScope;
        return (scope, parameters) -> {
            Object receiver = passRealScope ? scope : new DependencyScope(scope);
            ParametersHolder params = parameters instanceof ParametersHolder ? (ParametersHolder) parameters : new ParametersHolder(parameters.getValues());
            if (definition instanceof BinaryFunction) {
                return ((BinaryFunction) definition).invoke2(receiver, params);
            }
            return ((Function2) definition).invoke(receiver, params);
        };
    }
}
