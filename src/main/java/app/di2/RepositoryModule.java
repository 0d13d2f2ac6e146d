/*
 * Puts eighteen Single bindings, all with a null qualifier, into the module it receives: five
 * preference and fragment classes, two auth repositories and eleven other repositories. Each block
 * takes a provider's shared INSTANCE, reads the module's registry and options, builds an
 * InstanceDefinition keyed by a class, and declares it. ArticleViewModelFactory,
 * ProfileViewModelFactory and StatsViewModelFactory resolve AccomplishmentRepo, UserRepo and
 * CascadeRepo from here. AppModules exposes the result as repositoryModule.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.prefs.AppFragment;
import app.prefs.AppFragmentVariant;
import app.prefs.AppPrefs;
import app.prefs.SelectedGroupPrefs;
import app.prefs.SessionPrefs;
import app.repository.AccomplishmentRepo;
import app.repository.AuthRepo;
import app.repository.CascadeRepo;
import app.repository.QuabeRelRepo;
import app.repository.GlobalSettingsRepo;
import app.repository.LegacyAuthRepo;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.NoteRepo;
import app.repository.NotificationRepo;
import app.repository.OutcomeRepo;
import app.repository.UserRepo;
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
 * Stateless module lambda; AppModules hands its INSTANCE to FragmentExtensionsKt.module.
 */
public final class RepositoryModule extends Lambda implements Function1 {
    public static final RepositoryModule INSTANCE = new RepositoryModule();

    /**
     * Arity 1, because invoke's only argument is the module receiver.
     */
    public RepositoryModule() {
        super(1);
    }

    /**
     * Declares the eighteen bindings one after another and returns Unit. The registry and the
     * options are read from the module for each block rather than once, so every definition gets
     * whatever module.options(false) returns at that point. No block uses another's result, so the
     * order here only sets the order of declaration.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        // The receiver check is done before the registry is read for the first binding.
        NullChecks.checkNotNullParameter("$this$module", module);
        AuthApiDefinition authApiDefinition = AuthApiDefinition.INSTANCE;
        BeanRegistry beanRegistry = module.registry;
        DefinitionOptions options = module.options(false);
        // LegacyAuthRepo is bound to AuthApiDefinition. AuthRepo, declared near the end with its
        // own provider, is a separate class, so the two are separate bindings.
        InstanceDefinition<?> beanDefinitionSingle0 = new InstanceDefinition<>(beanRegistry,
                Reflection.getOrCreateKotlinClass(LegacyAuthRepo.class),
                null,
                authApiDefinition,
                DefinitionKind.Single,
                options
        );

        BeanRegistry.declare(beanRegistry, beanDefinitionSingle0);
        AppStoreDefinition appStoreDefinition = AppStoreDefinition.INSTANCE;
        BeanRegistry beanRegistry1 = module.registry;
        DefinitionOptions options1 = module.options(false);
        // AppFragmentVariant and AppFragment from app.prefs are distinct classes. They are
        // declared one after the other with different providers.
        InstanceDefinition<?> beanDefinitionSingle1 = new InstanceDefinition<>(beanRegistry1,
                Reflection.getOrCreateKotlinClass(AppFragmentVariant.class),
                null,
                appStoreDefinition,
                DefinitionKind.Single,
                options1
        );

        BeanRegistry.declare(beanRegistry1, beanDefinitionSingle1);
        SettingsStoreDefinition settingsStoreDefinition = SettingsStoreDefinition.INSTANCE;
        BeanRegistry beanRegistry2 = module.registry;
        DefinitionOptions options2 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle2 = new InstanceDefinition<>(beanRegistry2,
                Reflection.getOrCreateKotlinClass(AppFragment.class),
                null,
                settingsStoreDefinition,
                DefinitionKind.Single,
                options2
        );

        BeanRegistry.declare(beanRegistry2, beanDefinitionSingle2);
        AppSingletonDefinition appSingletonDefinition = AppSingletonDefinition.INSTANCE;
        BeanRegistry beanRegistry3 = module.registry;
        DefinitionOptions options3 = module.options(false);
        // SelectedGroupPrefs, AppPrefs and SessionPrefs use AppSingletonDefinition,
        // AppSingletonDefinitionB and AppSingletonDefinitionC, in that order. Only the class
        // argument in each block ties a provider to its type.
        InstanceDefinition<?> beanDefinitionSingle3 = new InstanceDefinition<>(beanRegistry3,
                Reflection.getOrCreateKotlinClass(SelectedGroupPrefs.class),
                null,
                appSingletonDefinition,
                DefinitionKind.Single,
                options3
        );

        BeanRegistry.declare(beanRegistry3, beanDefinitionSingle3);
        AppSingletonDefinitionB appSingletonDefinitionB = AppSingletonDefinitionB.INSTANCE;
        BeanRegistry beanRegistry4 = module.registry;
        DefinitionOptions options4 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle4 = new InstanceDefinition<>(beanRegistry4,
                Reflection.getOrCreateKotlinClass(AppPrefs.class),
                null,
                appSingletonDefinitionB,
                DefinitionKind.Single,
                options4
        );

        BeanRegistry.declare(beanRegistry4, beanDefinitionSingle4);
        AppSingletonDefinitionC appSingletonDefinitionC = AppSingletonDefinitionC.INSTANCE;
        BeanRegistry beanRegistry5 = module.registry;
        DefinitionOptions options5 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle5 = new InstanceDefinition<>(beanRegistry5,
                Reflection.getOrCreateKotlinClass(SessionPrefs.class),
                null,
                appSingletonDefinitionC,
                DefinitionKind.Single,
                options5
        );

        BeanRegistry.declare(beanRegistry5, beanDefinitionSingle5);
        // PelbedexRepo is a different class from UserPelbedexRepo, which ApiServiceModule declares, so
        // each is declared and resolved on its own.
        ContentRepositoryDefinition contentRepositoryDefinition = ContentRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry6 = module.registry;
        DefinitionOptions options6 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle6 = new InstanceDefinition<>(beanRegistry6,
                Reflection.getOrCreateKotlinClass(PelbedexRepo.class),
                null,
                contentRepositoryDefinition,
                DefinitionKind.Single,
                options6
        );

        BeanRegistry.declare(beanRegistry6, beanDefinitionSingle6);
        AccomplishmentRepositoryDefinition accomplishmentRepositoryDefinition = AccomplishmentRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry7 = module.registry;
        DefinitionOptions options7 = module.options(false);
        // ArticleViewModelFactory resolves AccomplishmentRepo by class, with no qualifier, to
        // build AccomplishmentViewModel.
        InstanceDefinition<?> beanDefinitionSingle7 = new InstanceDefinition<>(beanRegistry7,
                Reflection.getOrCreateKotlinClass(AccomplishmentRepo.class),
                null,
                accomplishmentRepositoryDefinition,
                DefinitionKind.Single,
                options7
        );

        BeanRegistry.declare(beanRegistry7, beanDefinitionSingle7);
        OutcomeRepositoryDefinition outcomeRepositoryDefinition = OutcomeRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry8 = module.registry;
        DefinitionOptions options8 = module.options(false);
        // OutcomeRepo is supplied by OutcomeRepositoryDefinition. The OutcomeMapper in
        // DomainModule is a separate binding.
        InstanceDefinition<?> beanDefinitionSingle8 = new InstanceDefinition<>(beanRegistry8,
                Reflection.getOrCreateKotlinClass(OutcomeRepo.class),
                null,
                outcomeRepositoryDefinition,
                DefinitionKind.Single,
                options8
        );

        BeanRegistry.declare(beanRegistry8, beanDefinitionSingle8);
        QuabeRelApiRepositoryDefinition quabeRelApiRepositoryDefinition = QuabeRelApiRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry9 = module.registry;
        DefinitionOptions options9 = module.options(false);
        // QuabeRelRepo comes from QuabeRelApiRepositoryDefinition.
        InstanceDefinition<?> beanDefinitionSingle9 = new InstanceDefinition<>(beanRegistry9,
                Reflection.getOrCreateKotlinClass(QuabeRelRepo.class),
                null,
                quabeRelApiRepositoryDefinition,
                DefinitionKind.Single,
                options9
        );

        BeanRegistry.declare(beanRegistry9, beanDefinitionSingle9);
        UserRepositoryDefinition userRepositoryDefinition = UserRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry10 = module.registry;
        DefinitionOptions options10 = module.options(false);
        // ProfileViewModelFactory resolves UserRepo together with AppModule's NetworkManager.
        InstanceDefinition<?> beanDefinitionSingle10 = new InstanceDefinition<>(beanRegistry10,
                Reflection.getOrCreateKotlinClass(UserRepo.class),
                null,
                userRepositoryDefinition,
                DefinitionKind.Single,
                options10
        );

        BeanRegistry.declare(beanRegistry10, beanDefinitionSingle10);
        CascadeRepositoryDefinition cascadeRepositoryDefinition = CascadeRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry11 = module.registry;
        DefinitionOptions options11 = module.options(false);
        // StatsViewModelFactory resolves CascadeRepo for CascadesViewModel. Keep this class and
        // the null qualifier in step with that lookup.
        InstanceDefinition<?> beanDefinitionSingle11 = new InstanceDefinition<>(beanRegistry11,
                Reflection.getOrCreateKotlinClass(CascadeRepo.class),
                null,
                cascadeRepositoryDefinition,
                DefinitionKind.Single,
                options11
        );

        BeanRegistry.declare(beanRegistry11, beanDefinitionSingle11);
        LegendRepositoryDefinition legendRepositoryDefinition = LegendRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry12 = module.registry;
        DefinitionOptions options12 = module.options(false);
        // LegendRepo, and NoteRepo below it, are separate from LegendMapper and NoteMapper, which
        // DomainModule binds with other providers.
        InstanceDefinition<?> beanDefinitionSingle12 = new InstanceDefinition<>(beanRegistry12,
                Reflection.getOrCreateKotlinClass(LegendRepo.class),
                null,
                legendRepositoryDefinition,
                DefinitionKind.Single,
                options12
        );

        BeanRegistry.declare(beanRegistry12, beanDefinitionSingle12);
        NoteRepositoryDefinition noteRepositoryDefinition = NoteRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry13 = module.registry;
        DefinitionOptions options13 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle13 = new InstanceDefinition<>(beanRegistry13,
                Reflection.getOrCreateKotlinClass(NoteRepo.class),
                null,
                noteRepositoryDefinition,
                DefinitionKind.Single,
                options13
        );

        BeanRegistry.declare(beanRegistry13, beanDefinitionSingle13);
        NotificationRepositoryDefinition notificationRepositoryDefinition = NotificationRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry14 = module.registry;
        DefinitionOptions options14 = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle14 = new InstanceDefinition<>(beanRegistry14,
                Reflection.getOrCreateKotlinClass(NotificationRepo.class),
                null,
                notificationRepositoryDefinition,
                DefinitionKind.Single,
                options14
        );

        BeanRegistry.declare(beanRegistry14, beanDefinitionSingle14);
        ArticlesRepositoryDefinition articlesRepositoryDefinition = ArticlesRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry15 = module.registry;
        DefinitionOptions options15 = module.options(false);
        // GlobalSettingsRepo is built by ArticlesRepositoryDefinition, which is not
        // ArticlesRepositoryFactory; that one supplies ArticlesRepo in ArticlesModule. Changing
        // one of the two providers does not affect the other binding.
        InstanceDefinition<?> beanDefinitionSingle15 = new InstanceDefinition<>(beanRegistry15,
                Reflection.getOrCreateKotlinClass(GlobalSettingsRepo.class),
                null,
                articlesRepositoryDefinition,
                DefinitionKind.Single,
                options15
        );

        BeanRegistry.declare(beanRegistry15, beanDefinitionSingle15);
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry16 = module.registry;
        DefinitionOptions options16 = module.options(false);
        // AuthRepo is registered after LegacyAuthRepo and does not depend on it.
        InstanceDefinition<?> beanDefinitionSingle16 = new InstanceDefinition<>(beanRegistry16,
                Reflection.getOrCreateKotlinClass(AuthRepo.class),
                null,
                authRepositoryDefinition,
                DefinitionKind.Single,
                options16
        );

        BeanRegistry.declare(beanRegistry16, beanDefinitionSingle16);
        GroupRepositoryDefinition groupRepositoryDefinition = GroupRepositoryDefinition.INSTANCE;
        BeanRegistry beanRegistry17 = module.registry;
        DefinitionOptions options17 = module.options(false);
        // GroupRepo comes from app.group.repository rather than app.repository; it is the last
        // binding in this module.
        InstanceDefinition<?> beanDefinitionSingle17 = new InstanceDefinition<>(beanRegistry17,
                Reflection.getOrCreateKotlinClass(GroupRepo.class),
                null,
                groupRepositoryDefinition,
                DefinitionKind.Single,
                options17
        );

        BeanRegistry.declare(beanRegistry17, beanDefinitionSingle17);
        // Unit is the no-value result of a Kotlin Function1 module body.
        return Unit.INSTANCE;
    }
}
