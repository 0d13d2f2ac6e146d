/*
 * Provides a FormValidators instance built with no arguments.
 */
package app.di2;

import app.validation.FormValidators;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StandaloneRepositoryDefinition extends Lambda<FormValidators> implements Function2<Scope, ParametersHolder, FormValidators> {
    public static final StandaloneRepositoryDefinition INSTANCE = new StandaloneRepositoryDefinition();

    public StandaloneRepositoryDefinition() {
        super(2);
    }

    @Override
    public final FormValidators invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // No lookups or parameters are involved, so this cannot fail on a missing binding; each
        // invocation creates a separate object.
        return new FormValidators();
    }
}
