/*
 * Supplies a LegendMapper that takes no constructor arguments.
 */
package app.di2;

import app.mapper.LegendMapper;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RepositoryDefinition extends Lambda<LegendMapper> implements Function2<Scope, ParametersHolder, LegendMapper> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final LegendMapper invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No scope lookups happen here, so this definition cannot fail on a missing binding; each
        // call returns a new mapper.
        return new LegendMapper();
    }
}
