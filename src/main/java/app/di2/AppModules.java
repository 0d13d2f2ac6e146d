/*
 * Builds the six application dependency modules once, in the class's static initializer. Each is
 * made by passing that module's shared lambda INSTANCE to FragmentExtensionsKt.module.
 */
package app.di2;

import extensions.FragmentExtensionsKt;
import injection.module.DependencyModule;

public final class AppModules {
    public static final DependencyModule appModule;
    public static final DependencyModule domainModule;
    public static final DependencyModule repositoryModule;
    public static final DependencyModule articlesModule;
    public static final DependencyModule apiServiceModule;
    public static final DependencyModule databaseModule;

    static {
        // The assignment order differs from the field order, and domainModule is built last. None
        // of these calls reads another field, so the order does not change any result.
        appModule = FragmentExtensionsKt.module(AppModule.INSTANCE);
        repositoryModule = FragmentExtensionsKt.module(RepositoryModule.INSTANCE);
        articlesModule = FragmentExtensionsKt.module(ArticlesModule.INSTANCE);
        apiServiceModule = FragmentExtensionsKt.module(ApiServiceModule.INSTANCE);
        databaseModule = FragmentExtensionsKt.module(DatabaseModule.INSTANCE);
        domainModule = FragmentExtensionsKt.module(DomainModule.INSTANCE);
    }
}
