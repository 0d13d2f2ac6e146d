/*
 * Builds an ArticlesRepo from two scope lookups, the articles API service and the article mapper.
 * ArticlesModule registers it under a Single definition.
 */
package app.di2;

import app.mapper.ArticleMapper;
import article.category.ArticlesRepo;
import checks.NullChecks;
import com.dravilix.genius.data.api.api_service.ArticlesApiService;
import injection.parameter.InjectionParameters;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ArticlesRepositoryFactory extends Lambda implements Function2 {
    public static final ArticlesRepositoryFactory INSTANCE = new ArticlesRepositoryFactory();

    public ArticlesRepositoryFactory() {
        super(2);
    }

    /**
     * Dependencies are resolved in constructor-argument order, API service first, so no repository
     * is built unless both lookups return. ArticleMapper comes from the unqualified binding in
     * DomainModule. The parameters argument is null-checked and otherwise unused.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$single", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        return new ArticlesRepo((ArticlesApiService) scope.get(null,
                Reflection.getOrCreateKotlinClass(ArticlesApiService.class), null),
                (ArticleMapper) scope.get(null, Reflection.getOrCreateKotlinClass(ArticleMapper.class), null));
    }
}
