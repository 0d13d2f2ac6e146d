/*
 * Puts seven Single bindings, each with a null qualifier, into the module it receives: the local
 * database and six data-access classes. AppDatabase is declared first, followed by RecordStore,
 * PageStore, BatchStore, PelbedexTransactions, NodeStore and LegendDao, each paired with its own
 * provider object from this package. Each binding is identified by its class key, not by the
 * provider's name. AppModules exposes the result as databaseModule.
 */
package app.di2;

import app.data.dao.BatchStore;
import app.data.dao.LegendDao;
import app.data.dao.PelbedexTransactions;
import app.data.dao.NodeStore;
import app.data.dao.PageStore;
import app.data.dao.RecordStore;
import checks.NullChecks;
import com.dravilix.genius.data.local.db.AppDatabase;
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
 * Stateless; AppModules passes this single INSTANCE to FragmentExtensionsKt.module.
 */
public final class DatabaseModule extends Lambda implements Function1 {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    /**
     * Arity 1 for the Lambda base, because the only argument is the module receiver.
     */
    public DatabaseModule() {
        super(1);
    }

    /**
     * Repeats one pattern seven times: take the provider's shared instance, read module.registry
     * and module.options(false), build an InstanceDefinition of kind Single, then declare it. To
     * add a data-access class, copy that block with the new class and provider. Reusing a class
     * already listed here would declare a second definition for the same key.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        NullChecks.checkNotNullParameter("$this$module", module);
        DatabaseDefinition databaseDefinition = DatabaseDefinition.INSTANCE;
        BeanRegistry beanRegistry = module.registry;
        DefinitionOptions options = module.options(false);
        // The database itself is keyed by AppDatabase and built by DatabaseDefinition.
        InstanceDefinition<?> beanDefinitionSingle0 = new InstanceDefinition<>(beanRegistry,
                Reflection.getOrCreateKotlinClass(AppDatabase.class),
                null,
                databaseDefinition,
                DefinitionKind.Single,
                options
        );

        BeanRegistry.declare(beanRegistry, beanDefinitionSingle0);
        DatabaseDaoDefinitionT databaseDaoDefinitionT = DatabaseDaoDefinitionT.INSTANCE;
        BeanRegistry beanRegistry1 = module.registry;
        DefinitionOptions options1 = module.options(false);
        // RecordStore comes from DatabaseDaoDefinitionT. The letter suffixes on these providers do
        // not follow the store names, so map each provider to its type by this class argument.
        InstanceDefinition<?> beanDefinitionSingle1 = new InstanceDefinition<>(beanRegistry1,
                Reflection.getOrCreateKotlinClass(RecordStore.class),
                null,
                databaseDaoDefinitionT,
                DefinitionKind.Single,
                options1
        );

        BeanRegistry.declare(beanRegistry1, beanDefinitionSingle1);
        DatabaseDaoDefinitionQ databaseDaoDefinitionQ = DatabaseDaoDefinitionQ.INSTANCE;
        BeanRegistry beanRegistry2 = module.registry;
        DefinitionOptions options2 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle2 = new InstanceDefinition<>(beanRegistry2,
                Reflection.getOrCreateKotlinClass(PageStore.class),
                null,
                databaseDaoDefinitionQ,
                DefinitionKind.Single,
                options2
        );

        BeanRegistry.declare(beanRegistry2, beanDefinitionSingle2);
        DatabaseDaoDefinitionV databaseDaoDefinitionV = DatabaseDaoDefinitionV.INSTANCE;
        BeanRegistry beanRegistry3 = module.registry;
        DefinitionOptions options3 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle3 = new InstanceDefinition<>(beanRegistry3,
                Reflection.getOrCreateKotlinClass(BatchStore.class),
                null,
                databaseDaoDefinitionV,
                DefinitionKind.Single,
                options3
        );

        BeanRegistry.declare(beanRegistry3, beanDefinitionSingle3);
        DatabaseDaoDefinitionR databaseDaoDefinitionR = DatabaseDaoDefinitionR.INSTANCE;
        BeanRegistry beanRegistry4 = module.registry;
        DefinitionOptions options4 = module.options(false);
        // PelbedexTransactions is a separate key from PelbedexRepo in RepositoryModule and
        // UserPelbedexRepo in ApiServiceModule.
        InstanceDefinition<?> beanDefinitionSingle4 = new InstanceDefinition<>(beanRegistry4,
                Reflection.getOrCreateKotlinClass(PelbedexTransactions.class),
                null,
                databaseDaoDefinitionR,
                DefinitionKind.Single,
                options4
        );

        BeanRegistry.declare(beanRegistry4, beanDefinitionSingle4);
        AppDatabaseDaoDefinition appDatabaseDaoDefinition = AppDatabaseDaoDefinition.INSTANCE;
        BeanRegistry beanRegistry5 = module.registry;
        DefinitionOptions options5 = module.options(false);
        // NodeStore and LegendDao use the AppDatabaseDao providers rather than the DatabaseDao
        // ones. Only the class argument in each block ties a provider to its type.
        InstanceDefinition<?> beanDefinitionSingle5 = new InstanceDefinition<>(beanRegistry5,
                Reflection.getOrCreateKotlinClass(NodeStore.class),
                null,
                appDatabaseDaoDefinition,
                DefinitionKind.Single,
                options5
        );

        BeanRegistry.declare(beanRegistry5, beanDefinitionSingle5);
        AppDatabaseDaoDefinitionB appDatabaseDaoDefinitionB = AppDatabaseDaoDefinitionB.INSTANCE;
        BeanRegistry beanRegistry6 = module.registry;
        DefinitionOptions options6 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle6 = new InstanceDefinition<>(beanRegistry6,
                Reflection.getOrCreateKotlinClass(LegendDao.class),
                null,
                appDatabaseDaoDefinitionB,
                DefinitionKind.Single,
                options6
        );

        BeanRegistry.declare(beanRegistry6, beanDefinitionSingle6);
        // Returns Unit; the declarations are the only effect.
        return Unit.INSTANCE;
    }
}
