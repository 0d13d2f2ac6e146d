/*
 * Creates OutcomeContainerViewModel from the unqualified OutcomeRepo and NetworkManager bindings,
 * repository first.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.repository.OutcomeRepo;
import outcome.container.OutcomeContainerViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelWithTwoDependenciesAltDefinition extends Lambda<OutcomeContainerViewModel> implements Function2<Scope, ParametersHolder, OutcomeContainerViewModel> {
    public static final ViewModelWithTwoDependenciesAltDefinition INSTANCE = new ViewModelWithTwoDependenciesAltDefinition();

    public ViewModelWithTwoDependenciesAltDefinition() {
        super(2);
    }

    @Override
    public final OutcomeContainerViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // OutcomeRepo resolves before NetworkManager; it is the same lookup that OutcomeViewModel
        // and both action view models make. NetworkManager's own lookup pulls in ConnectionChecker
        // and App. Any unbound type throws, and no view model is created.
        return new OutcomeContainerViewModel((OutcomeRepo) scope.get(Reflection.getOrCreateKotlinClass(OutcomeRepo.class), null, null), (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null));
    }
}
