/*
 * Supplies BrariNexViewModel from the NetworkManager and PelbedexRepo bindings, both found in the
 * calling scope with no qualifier.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.repository.PelbedexRepo;
import prinorex.BrariNexViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies BrariNexViewModel. The argument order here is NetworkManager then PelbedexRepo, the
 * reverse of the repository-first view models.
 */
public final class ViewModelWithTwoDependencies2Definition extends Lambda<BrariNexViewModel> implements Function2<Scope, ParametersHolder, BrariNexViewModel> {
    public static final ViewModelWithTwoDependencies2Definition INSTANCE = new ViewModelWithTwoDependencies2Definition();

    public ViewModelWithTwoDependencies2Definition() {
        super(2);
    }

    @Override
    public final BrariNexViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both inputs are null-checked first; lookup parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // NetworkManager resolves first, pulling in ConnectionChecker and App; a missing binding
        // in that chain throws before PelbedexRepo is looked up.
        return new BrariNexViewModel((NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null), (PelbedexRepo) scope.get(Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null, null));
    }
}
