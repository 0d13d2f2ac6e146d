/*
 * Provides an ArticleMapper built with no arguments and no lookups.
 */
package app.di2;

import app.mapper.ArticleMapper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocalRepositoryDefinition extends Lambda<ArticleMapper> implements Function2<Scope, ParametersHolder, ArticleMapper> {
    public static final LocalRepositoryDefinition INSTANCE = new LocalRepositoryDefinition();

    public LocalRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ArticleMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Neither the scope nor the parameters are read, so the result never depends on the
        // caller; each call creates a new mapper.
        return new ArticleMapper();
    }
}
