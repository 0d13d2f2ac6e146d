/*
 * Wires BelsaRelViewModel to two repositories assembled elsewhere in this group, QuabeRelRepo and
 * UserRepo, plus the repository and network types that the person view models also take. Resolving
 * it constructs the chains behind those types, including the "baseContentRetrofit" Retrofit
 * reached through UserRepo and UserProfileApiService.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.repository.QuabeRelRepo;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;
import belsarel.BelsaRelViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies BelsaRelViewModel from five unqualified bindings: QuabeRelRepo,
 * NetworkManager, PelbedexRepo, UserRepo and LegendRepo.
 */
public final class ViewModelWithFiveDependenciesDefinition extends Lambda<BelsaRelViewModel> implements Function2<Scope, ParametersHolder, BelsaRelViewModel> {
    /**
     * Holds no state, so this one shared instance serves every resolution.
     */
    public static final ViewModelWithFiveDependenciesDefinition INSTANCE = new ViewModelWithFiveDependenciesDefinition();

    public ViewModelWithFiveDependenciesDefinition() {
        super(2);
    }

    @Override
    public final BelsaRelViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        // Both inputs are null-checked before any lookup; lookup parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // QuabeRelRepo's own definition also looks up UserRepo, so this view model and its
        // QuabeRelRepo receive the same UserRepo whenever that binding returns one shared
        // instance. Each cast succeeds only if the binding yields the declared type.
        return new BelsaRelViewModel((QuabeRelRepo) scope.get(Reflection.getOrCreateKotlinClass(QuabeRelRepo.class), null, null), (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null), (PelbedexRepo) scope.get(Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (LegendRepo) scope.get(Reflection.getOrCreateKotlinClass(LegendRepo.class), null, null));
    }
}
