/*
 * Fills a dependency module with application-wide bindings. The App object, form validators,
 * network monitoring, app info, an event hub, a dependency holder, analytics, two observers and an
 * exception handler are declared as Singles, then BlockTimers and AppPreferencesHolder as
 * Factories. Each binding pairs a class key with a shared provider object from this package and
 * goes to BeanRegistry.declare on the module's registry. BaseViewModelFactory,
 * ProfileViewModelFactory and StatsViewModelFactory resolve ConnectionChecker and NetworkManager
 * from these bindings. AppModules wraps the result as appModule.
 */
package app.di2;

import analytics.AnalyticsTracker;
import app.dashboard.AppPreferencesHolder;
import app.events.EventHub;
import app.info.AppInfoManager;
import app.intent.DependencyHolder;
import app.network.monitor.BlockTimers;
import app.network.monitor.ConnectionChecker;
import app.network.monitor.NetworkManager;
import app.validation.FormValidators;
import checks.NullChecks;
import com.dravilix.genius.App;
import com.dravilix.genius.data.exceptions.ExceptionHandler;
import com.dravilix.genius.presentation.GlobalSettingsUpdateObserver;
import com.dravilix.genius.presentation.connection.NetworkCheckerObserver;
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
 * Function1 body for the module DSL. It holds no instance state, so the one INSTANCE can serve
 * every call.
 */
public final class AppModule extends Lambda implements Function1 {
    public static final AppModule INSTANCE = new AppModule();

    public AppModule() {
        // Arity 1, because invoke's only argument is the module receiver.
        super(1);
    }

    /**
     * Declares thirteen bindings in a fixed sequence, and none of them uses the result of another.
     * For each one the registry and the options are read from the module again instead of being
     * kept in a local. Every definition passes null as its qualifier, so a class can only be
     * looked up by type.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        // Runs before the registry is first read, so the receiver check comes ahead of every
        // declaration.
        NullChecks.checkNotNullParameter("$this$module", module);
        AppDefinition appDefinition = AppDefinition.INSTANCE;
        BeanRegistry beanRegistry = module.registry;
        DefinitionOptions options = module.options(false);
        // A binding is identified by the class passed here, not by the provider's name; here App
        // is bound to AppDefinition.
        InstanceDefinition<?> beanDefinitionSingle0 = new InstanceDefinition<>(beanRegistry,
                Reflection.getOrCreateKotlinClass(App.class),
                null,
                appDefinition,
                DefinitionKind.Single,
                options
        );

        BeanRegistry.declare(beanRegistry, beanDefinitionSingle0);
        StandaloneRepositoryDefinition standaloneRepositoryDefinition = StandaloneRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry1 = module.registry;
        DefinitionOptions options1 = module.options(false);
        // FormValidators is supplied by StandaloneRepositoryDefinition. When tracing what a
        // provider produces, follow this class argument, because provider names in this module do
        // not match their types.
        InstanceDefinition<?> beanDefinitionSingle1 = new InstanceDefinition<>(beanRegistry1,
                Reflection.getOrCreateKotlinClass(FormValidators.class),
                null,
                standaloneRepositoryDefinition,
                DefinitionKind.Single,
                options1
        );

        BeanRegistry.declare(beanRegistry1, beanDefinitionSingle1);
        DefaultRepositoryDefinition defaultRepositoryDefinition = DefaultRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry2 = module.registry;
        DefinitionOptions options2 = module.options(false);
        // BaseViewModelFactory resolves this ConnectionChecker by class, with no qualifier, to
        // build ConnectionViewModel.
        InstanceDefinition<?> beanDefinitionSingle2 = new InstanceDefinition<>(beanRegistry2,
                Reflection.getOrCreateKotlinClass(ConnectionChecker.class),
                null,
                defaultRepositoryDefinition,
                DefinitionKind.Single,
                options2
        );

        BeanRegistry.declare(beanRegistry2, beanDefinitionSingle2);
        ViewModelDependencyDefinition viewModelDependencyDefinition = ViewModelDependencyDefinition.INSTANCE;
        BeanRegistry beanRegistry3 = module.registry;
        DefinitionOptions options3 = module.options(false);
        // NetworkManager is resolved by both ProfileViewModelFactory and StatsViewModelFactory,
        // and it is declared as a Single, unlike the two factory bindings at the end.
        InstanceDefinition<?> beanDefinitionSingle3 = new InstanceDefinition<>(beanRegistry3,
                Reflection.getOrCreateKotlinClass(NetworkManager.class),
                null,
                viewModelDependencyDefinition,
                DefinitionKind.Single,
                options3
        );

        BeanRegistry.declare(beanRegistry3, beanDefinitionSingle3);
        ApplicationStoreDefinition applicationStoreDefinition = ApplicationStoreDefinition.INSTANCE;
        BeanRegistry beanRegistry4 = module.registry;
        DefinitionOptions options4 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle4 = new InstanceDefinition<>(beanRegistry4,
                Reflection.getOrCreateKotlinClass(AppInfoManager.class),
                null,
                applicationStoreDefinition,
                DefinitionKind.Single,
                options4
        );

        BeanRegistry.declare(beanRegistry4, beanDefinitionSingle4);
        MetadataStoreDefinition metadataStoreDefinition = MetadataStoreDefinition.INSTANCE;
        BeanRegistry beanRegistry5 = module.registry;
        DefinitionOptions options5 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle5 = new InstanceDefinition<>(beanRegistry5,
                Reflection.getOrCreateKotlinClass(EventHub.class),
                null,
                metadataStoreDefinition,
                DefinitionKind.Single,
                options5
        );

        BeanRegistry.declare(beanRegistry5, beanDefinitionSingle5);
        SessionStoreDefinition sessionStoreDefinition = SessionStoreDefinition.INSTANCE;
        BeanRegistry beanRegistry6 = module.registry;
        DefinitionOptions options6 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle6 = new InstanceDefinition<>(beanRegistry6,
                Reflection.getOrCreateKotlinClass(DependencyHolder.class),
                null,
                sessionStoreDefinition,
                DefinitionKind.Single,
                options6
        );

        BeanRegistry.declare(beanRegistry6, beanDefinitionSingle6);
        ShareServiceDefinition shareServiceDefinition = ShareServiceDefinition.INSTANCE;
        BeanRegistry beanRegistry7 = module.registry;
        DefinitionOptions options7 = module.options(false);
        // This AnalyticsTracker is the class from the analytics package. DomainModule binds a
        // different class with the same simple name from app.tracking, so the two bindings have
        // distinct keys. Changing either import would give both modules a definition for the same
        // class.
        InstanceDefinition<?> beanDefinitionSingle7 = new InstanceDefinition<>(beanRegistry7,
                Reflection.getOrCreateKotlinClass(AnalyticsTracker.class),
                null,
                shareServiceDefinition,
                DefinitionKind.Single,
                options7
        );

        BeanRegistry.declare(beanRegistry7, beanDefinitionSingle7);
        NetworkCheckerDefinition networkCheckerDefinition = NetworkCheckerDefinition.INSTANCE;
        BeanRegistry beanRegistry8 = module.registry;
        DefinitionOptions options8 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle8 = new InstanceDefinition<>(beanRegistry8,
                Reflection.getOrCreateKotlinClass(NetworkCheckerObserver.class),
                null,
                networkCheckerDefinition,
                DefinitionKind.Single,
                options8
        );

        BeanRegistry.declare(beanRegistry8, beanDefinitionSingle8);
        GlobalSettingsObserverDefinition globalSettingsObserverDefinition = GlobalSettingsObserverDefinition.INSTANCE;
        BeanRegistry beanRegistry9 = module.registry;
        DefinitionOptions options9 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle9 = new InstanceDefinition<>(beanRegistry9,
                Reflection.getOrCreateKotlinClass(GlobalSettingsUpdateObserver.class),
                null,
                globalSettingsObserverDefinition,
                DefinitionKind.Single,
                options9
        );

        BeanRegistry.declare(beanRegistry9, beanDefinitionSingle9);
        ExceptionHandlerProvider exceptionHandlerProvider = ExceptionHandlerProvider.INSTANCE;
        BeanRegistry beanRegistry10 = module.registry;
        DefinitionOptions options10 = module.options(false);
        // ExceptionHandler is the last Single in this module. Every declaration after it uses
        // DefinitionKind.Factory.
        InstanceDefinition<?> beanDefinitionSingle10 = new InstanceDefinition<>(beanRegistry10,
                Reflection.getOrCreateKotlinClass(ExceptionHandler.class),
                null,
                exceptionHandlerProvider,
                DefinitionKind.Single,
                options10
        );

        BeanRegistry.declare(beanRegistry10, beanDefinitionSingle10);
        // The remaining definitions are factories: a new instance on every lookup
        ProxyFactoryDefinition proxyFactoryDefinition = ProxyFactoryDefinition.INSTANCE;
        BeanRegistry beanRegistry11 = module.registry;
        DefinitionOptions options11 = module.options(false);
        // This variable uses the raw InstanceDefinition type rather than InstanceDefinition<?>.
        // Factory behaviour comes from the kind argument, not from the variable's type or name.
        InstanceDefinition beanDefinitionFactory12 = new InstanceDefinition<>(beanRegistry11,
                Reflection.getOrCreateKotlinClass(BlockTimers.class),
                null,
                proxyFactoryDefinition,
                DefinitionKind.Factory,
                options11
        );

        BeanRegistry.declare(beanRegistry11, beanDefinitionFactory12);
        ViewModelFactoryDefinition viewModelFactoryDefinition = ViewModelFactoryDefinition.INSTANCE;
        BeanRegistry beanRegistry12 = module.registry;
        DefinitionOptions options12 = module.options(false);
        // AppPreferencesHolder is the second and last factory, supplied by
        // ViewModelFactoryDefinition.
        InstanceDefinition beanDefinitionFactory13 = new InstanceDefinition<>(beanRegistry12,
                Reflection.getOrCreateKotlinClass(AppPreferencesHolder.class),
                null,
                viewModelFactoryDefinition,
                DefinitionKind.Factory,
                options12
        );

        BeanRegistry.declare(beanRegistry12, beanDefinitionFactory13);
        // Unit is returned as the no-value result of a Kotlin Function1.
        return Unit.INSTANCE;
    }
}
