/*
 * A Koin definition that builds a new CreateOutcomeViewModel on each invoke. It resolves
 * OutcomeRepo from the given scope and ignores the parameters holder, using it only in a null
 * check.
 */
package app.di2;

import app.repository.OutcomeRepo;
import outcome.create.CreateOutcomeViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies CreateOutcomeViewModel (the create-outcome screen's). It depends only on OutcomeRepo, the same binding
 * CreateOutcomeActionViewModel and OutcomeViewModel use.
 */
public final class CreateOutcomeViewModelDefinition extends Lambda<CreateOutcomeViewModel> implements Function2<Scope, ParametersHolder, CreateOutcomeViewModel> {
    public static final CreateOutcomeViewModelDefinition INSTANCE = new CreateOutcomeViewModelDefinition();

    public CreateOutcomeViewModelDefinition() {
        // Passes arity 2 to Lambda, matching the two arguments of Function2.invoke.
        super(2);
    }

    @Override
    public final CreateOutcomeViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Passing null for both the qualifier and the parameters resolves the unqualified
        // OutcomeRepo binding.
        return new CreateOutcomeViewModel((OutcomeRepo) scope.get(Reflection.getOrCreateKotlinClass(OutcomeRepo.class), null, null));
    }
}
