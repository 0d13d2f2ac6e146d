/*
 * Builds a CreateOutcomeActionViewModel from the unqualified OutcomeRepo binding, ignoring lookup
 * parameters.
 */
package app.di2;

import app.repository.OutcomeRepo;
import talnolix.CreateOutcomeActionViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelWithUserDefinition extends Lambda<CreateOutcomeActionViewModel> implements Function2<Scope, ParametersHolder, CreateOutcomeActionViewModel> {
    public static final ViewModelWithUserDefinition INSTANCE = new ViewModelWithUserDefinition();

    public ViewModelWithUserDefinition() {
        super(2);
    }

    @Override
    public final CreateOutcomeActionViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Each call constructs a new view model. The OutcomeRepo it receives is whatever the scope
        // yields, and that same binding is also handed to OutcomeViewModel,
        // OutcomeContainerViewModel and the edit action view model.
        return new CreateOutcomeActionViewModel((OutcomeRepo) scope.get(Reflection.getOrCreateKotlinClass(OutcomeRepo.class), null, null));
    }
}
