/*
 * Puts a single binding into the registry of the module it receives: the UserPelbedexRepo class
 * paired with the shared PelbedexRepositoryDefinition provider. AppModules wraps the result as
 * apiServiceModule.
 */
package app.di2;

import app.repository.UserPelbedexRepo;
import checks.NullChecks;
import injection.definition.DefinitionKind;
import injection.definition.DefinitionOptions;
import injection.definition.InstanceDefinition;
import injection.module.DependencyModule;
import injection.scope.BeanRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declares UserPelbedexRepo only, as a Single with no qualifier. It is a separate class from
 * PelbedexRepo in RepositoryModule, so the two are resolved independently.
 */
public final class ApiServiceModule extends Lambda implements Function1 {
    /**
     * AppModules passes this shared instance to FragmentExtensionsKt.module. The class keeps no
     * other state, so every use of this instance behaves the same.
     */
    public static final ApiServiceModule INSTANCE = new ApiServiceModule();

    /**
     * The Lambda base gets arity 1 because invoke takes only the module receiver.
     */
    public ApiServiceModule() {
        super(1);
    }

    /**
     * Checks the receiver, builds the one definition and declares it. The Unit result carries no
     * information.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        NullChecks.checkNotNullParameter("$this$module", module);
        PelbedexRepositoryDefinition pelbedexRepositoryDefinition = PelbedexRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry = module.registry;
        DefinitionOptions options = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle0 = new InstanceDefinition<>(beanRegistry,
                Reflection.getOrCreateKotlinClass(UserPelbedexRepo.class),
                null,
                pelbedexRepositoryDefinition,
                DefinitionKind.Single,
                options
        );

        BeanRegistry.declare(beanRegistry, beanDefinitionSingle0);
        return Unit.INSTANCE;
    }
}
