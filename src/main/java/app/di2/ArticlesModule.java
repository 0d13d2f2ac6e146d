/*
 * Declares ArticlesRepo as a Single backed by ArticlesRepositoryFactory, which in turn pulls
 * ArticlesApiService and ArticleMapper from the scope. AppModules wraps the result as
 * articlesModule.
 */
package app.di2;

import article.category.ArticlesRepo;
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
 * Stateless module lambda, shared through its INSTANCE.
 */
public final class ArticlesModule extends Lambda implements Function1 {
    public static final ArticlesModule INSTANCE = new ArticlesModule();

    public ArticlesModule() {
        super(1);
    }

    /**
     * Adds exactly one definition, with a null qualifier. GlobalSettingsRepo in RepositoryModule
     * uses a different provider, ArticlesRepositoryDefinition, so the two bindings are unrelated
     * despite the similar provider names.
     */
    @Override
    public final Object invoke(Object receiver) {
        DependencyModule module = (DependencyModule) receiver;
        NullChecks.checkNotNullParameter("$this$module", module);
        ArticlesRepositoryFactory articlesRepositoryFactory = ArticlesRepositoryFactory.INSTANCE;
        BeanRegistry beanRegistry = module.registry;
        DefinitionOptions options = module.options(false);
        InstanceDefinition<?> beanDefinitionSingle0 = new InstanceDefinition<>(beanRegistry,
                Reflection.getOrCreateKotlinClass(ArticlesRepo.class),
                null,
                articlesRepositoryFactory,
                DefinitionKind.Single,
                options
        );

        BeanRegistry.declare(beanRegistry, beanDefinitionSingle0);
        return Unit.INSTANCE;
    }
}
