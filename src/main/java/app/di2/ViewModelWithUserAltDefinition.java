/*
 * Builds an EditOutcomeActionViewModel from the single unqualified OutcomeRepo binding.
 */
package app.di2;

import app.repository.OutcomeRepo;
import app.outcomes2.EditOutcomeActionViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelWithUserAltDefinition extends Lambda<EditOutcomeActionViewModel> implements Function2<Scope, ParametersHolder, EditOutcomeActionViewModel> {
    public static final ViewModelWithUserAltDefinition INSTANCE = new ViewModelWithUserAltDefinition();

    public ViewModelWithUserAltDefinition() {
        super(2);
    }

    @Override
    public final EditOutcomeActionViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // CreateOutcomeActionViewModel is wired the same way, so both action view models receive
        // the OutcomeRepo the scope returns; an unbound OutcomeRepo makes this throw.
        return new EditOutcomeActionViewModel((OutcomeRepo) scope.get(Reflection.getOrCreateKotlinClass(OutcomeRepo.class), null, null));
    }
}
