/*
 * Puts eleven Single bindings, all with a null qualifier, into the module it receives: ten classes
 * from app.mapper and one tracker. DomainSingletonFactory and DomainSingletonFactory2 build
 * AccomplishmentMapper and OutcomeMapper with no dependencies. ArticlesRepositoryFactory resolves
 * the ArticleMapper bound here. AppModules exposes the result as domainModule.
 */
package app.di2;

import app.mapper.AccomplishmentMapper;
import app.mapper.ArticleMapper;
import app.mapper.LegendMapper;
import app.mapper.PelbedexMapper;
import app.mapper.NoteMapper;
import app.mapper.OutcomeMapper;
import app.mapper.PlaceholderMapper;
import app.mapper.StatsMapper;
import app.mapper.UserCache;
import app.mapper.UserMapper;
import app.tracking.AnalyticsTracker;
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
 * Stateless module lambda, shared through INSTANCE.
 */
public final class DomainModule extends Lambda implements Function1 {
    public static final DomainModule INSTANCE = new DomainModule();

    /**
     * Arity 1, for the module receiver.
     */
    public DomainModule() {
        super(1);
    }

    /**
     * Each binding is built from a fresh read of module.registry and module.options(false) and is
     * declared before the next is started. None of the eleven declarations uses another's result.
     * Returns Unit.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        // Runs before the registry is read, so the receiver check comes ahead of every
        // declaration.
        NullChecks.checkNotNullParameter("$this$module", module);
        DefaultStorageDefinition defaultStorageDefinition = DefaultStorageDefinition.INSTANCE;
        BeanRegistry beanRegistry = module.registry;
        DefinitionOptions options = module.options(false);
        // UserCache is bound to DefaultStorageDefinition.
        InstanceDefinition<?> beanDefinitionSingle0 = new InstanceDefinition<>(beanRegistry,
                Reflection.getOrCreateKotlinClass(UserCache.class),
                null,
                defaultStorageDefinition,
                DefinitionKind.Single,
                options
        );

        BeanRegistry.declare(beanRegistry, beanDefinitionSingle0);
        UserPreferencesDefinition userPreferencesDefinition = UserPreferencesDefinition.INSTANCE;
        BeanRegistry beanRegistry1 = module.registry;
        DefinitionOptions options1 = module.options(false);
        // PelbedexMapper is supplied by UserPreferencesDefinition. The provider's name does not
        // indicate the type it produces; only this class argument does.
        InstanceDefinition<?> beanDefinitionSingle1 = new InstanceDefinition<>(beanRegistry1,
                Reflection.getOrCreateKotlinClass(PelbedexMapper.class),
                null,
                userPreferencesDefinition,
                DefinitionKind.Single,
                options1
        );

        BeanRegistry.declare(beanRegistry1, beanDefinitionSingle1);
        DomainSingletonFactory domainSingletonFactory = DomainSingletonFactory.INSTANCE;
        BeanRegistry beanRegistry2 = module.registry;
        DefinitionOptions options2 = module.options(false);
        // DomainSingletonFactory calls AccomplishmentMapper's no-argument constructor and ignores
        // the scope, so this binding needs no other binding to be registered.
        InstanceDefinition<?> beanDefinitionSingle2 = new InstanceDefinition<>(beanRegistry2,
                Reflection.getOrCreateKotlinClass(AccomplishmentMapper.class),
                null,
                domainSingletonFactory,
                DefinitionKind.Single,
                options2
        );

        BeanRegistry.declare(beanRegistry2, beanDefinitionSingle2);
        DomainSingletonFactory2 domainSingletonFactory2 = DomainSingletonFactory2.INSTANCE;
        BeanRegistry beanRegistry3 = module.registry;
        DefinitionOptions options3 = module.options(false);
        // OutcomeMapper likewise comes from DomainSingletonFactory2, which makes no lookups.
        InstanceDefinition<?> beanDefinitionSingle3 = new InstanceDefinition<>(beanRegistry3,
                Reflection.getOrCreateKotlinClass(OutcomeMapper.class),
                null,
                domainSingletonFactory2,
                DefinitionKind.Single,
                options3
        );

        BeanRegistry.declare(beanRegistry3, beanDefinitionSingle3);
        SingleInstanceDefinition singleInstanceDefinition = SingleInstanceDefinition.INSTANCE;
        BeanRegistry beanRegistry4 = module.registry;
        DefinitionOptions options4 = module.options(false);
        // UserMapper is supplied by SingleInstanceDefinition. UserRepo in RepositoryModule is a
        // separate binding.
        InstanceDefinition<?> beanDefinitionSingle4 = new InstanceDefinition<>(beanRegistry4,
                Reflection.getOrCreateKotlinClass(UserMapper.class),
                null,
                singleInstanceDefinition,
                DefinitionKind.Single,
                options4
        );

        BeanRegistry.declare(beanRegistry4, beanDefinitionSingle4);
        ObjectProvider objectProvider = ObjectProvider.INSTANCE;
        BeanRegistry beanRegistry5 = module.registry;
        DefinitionOptions options5 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle5 = new InstanceDefinition<>(beanRegistry5,
                Reflection.getOrCreateKotlinClass(PlaceholderMapper.class),
                null,
                objectProvider,
                DefinitionKind.Single,
                options5
        );

        BeanRegistry.declare(beanRegistry5, beanDefinitionSingle5);
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry6 = module.registry;
        DefinitionOptions options6 = module.options(false);
        // LegendMapper and NoteMapper use RepositoryDefinition and RepositoryDefaultDefinition.
        // These are different providers from the ones behind the LegendRepo and NoteRepo bindings
        // in RepositoryModule.
        InstanceDefinition<?> beanDefinitionSingle6 = new InstanceDefinition<>(beanRegistry6,
                Reflection.getOrCreateKotlinClass(LegendMapper.class),
                null,
                repositoryDefinition,
                DefinitionKind.Single,
                options6
        );

        BeanRegistry.declare(beanRegistry6, beanDefinitionSingle6);
        RepositoryDefaultDefinition repositoryDefaultDefinition = RepositoryDefaultDefinition.INSTANCE;
        BeanRegistry beanRegistry7 = module.registry;
        DefinitionOptions options7 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle7 = new InstanceDefinition<>(beanRegistry7,
                Reflection.getOrCreateKotlinClass(NoteMapper.class),
                null,
                repositoryDefaultDefinition,
                DefinitionKind.Single,
                options7
        );

        BeanRegistry.declare(beanRegistry7, beanDefinitionSingle7);
        LocalRepositoryDefinition localRepositoryDefinition = LocalRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry8 = module.registry;
        DefinitionOptions options8 = module.options(false);
        // ArticlesRepositoryFactory resolves ArticleMapper by class with no qualifier. This class
        // argument and the null qualifier must stay in step with that lookup.
        InstanceDefinition<?> beanDefinitionSingle8 = new InstanceDefinition<>(beanRegistry8,
                Reflection.getOrCreateKotlinClass(ArticleMapper.class),
                null,
                localRepositoryDefinition,
                DefinitionKind.Single,
                options8
        );

        BeanRegistry.declare(beanRegistry8, beanDefinitionSingle8);
        SimpleObjectDefinition simpleObjectDefinition = SimpleObjectDefinition.INSTANCE;
        BeanRegistry beanRegistry9 = module.registry;
        DefinitionOptions options9 = module.options(false);
        // This AnalyticsTracker is app.tracking.AnalyticsTracker, a different class from the
        // analytics.AnalyticsTracker bound in AppModule. Changing the import to the other package
        // would give both modules a definition for the same class.
        InstanceDefinition<?> beanDefinitionSingle9 = new InstanceDefinition<>(beanRegistry9,
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                null,
                simpleObjectDefinition,
                DefinitionKind.Single,
                options9
        );

        BeanRegistry.declare(beanRegistry9, beanDefinitionSingle9);
        SimpleObjectDefinitionB simpleObjectDefinitionB = SimpleObjectDefinitionB.INSTANCE;
        BeanRegistry beanRegistry10 = module.registry;
        DefinitionOptions options10 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle10 = new InstanceDefinition<>(beanRegistry10,
                Reflection.getOrCreateKotlinClass(StatsMapper.class),
                null,
                simpleObjectDefinitionB,
                DefinitionKind.Single,
                options10
        );

        BeanRegistry.declare(beanRegistry10, beanDefinitionSingle10);
        // Unit signals completion; nothing else is returned.
        return Unit.INSTANCE;
    }
}
