/*
 * Provides QuabeRelByPersonViewModel. Its QuabeRelRepo dependency itself needs QuabeRelApiService,
 * PelbedexMapper and UserRepo, so resolving this view model resolves that whole chain.
 */
package app.di2;

import app.quaberel.byperson.QuabeRelByPersonViewModel;
import app.network.monitor.NetworkManager;
import app.repository.QuabeRelRepo;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies QuabeRelByPersonViewModel from QuabeRelRepo and NetworkManager, both resolved
 * unqualified from the same scope.
 */
public final class ViewModelWithTwoDependenciesDefinition extends Lambda<QuabeRelByPersonViewModel> implements Function2<Scope, ParametersHolder, QuabeRelByPersonViewModel> {
    public static final ViewModelWithTwoDependenciesDefinition INSTANCE = new ViewModelWithTwoDependenciesDefinition();

    public ViewModelWithTwoDependenciesDefinition() {
        super(2);
    }

    @Override
    public final QuabeRelByPersonViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // QuabeRelRepo resolves before NetworkManager. BelsaRelViewModel takes the same two types,
        // so both view models get whichever instances those bindings return. A missing binding
        // anywhere in either chain throws here.
        return new QuabeRelByPersonViewModel((QuabeRelRepo) scope.get(Reflection.getOrCreateKotlinClass(QuabeRelRepo.class), null, null), (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null));
    }
}
