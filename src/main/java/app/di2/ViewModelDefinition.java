/*
 * Creates an OutcomeViewModel from the unqualified OutcomeRepo binding.
 */
package app.di2;

import app.repository.OutcomeRepo;
import outcome.OutcomeViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelDefinition extends Lambda<OutcomeViewModel> implements Function2<Scope, ParametersHolder, OutcomeViewModel> {
    public static final ViewModelDefinition INSTANCE = new ViewModelDefinition();

    public ViewModelDefinition() {
        super(2);
    }

    @Override
    public final OutcomeViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // OutcomeRepo is also the sole dependency of the create and edit action view models and
        // one of two for OutcomeContainerViewModel, so all of them receive it through the same
        // unqualified lookup.
        return new OutcomeViewModel((OutcomeRepo) scope.get(Reflection.getOrCreateKotlinClass(OutcomeRepo.class), null, null));
    }
}
