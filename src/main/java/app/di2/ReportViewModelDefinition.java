/*
 * invoke2 casts and checks its two arguments, then resolves four dependencies by class with no
 * qualifier and passes them straight to the view model's constructor. The class keeps no instance
 * state, so the shared INSTANCE serves every call.
 */
package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.alritia.SharedSolnoniaViewModel;
import app.network.monitor.NetworkManager;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

/**
 * Definition that builds a SharedSolnoniaViewModel from the pelbedex, legend, network and user
 * dependencies of the receiver scope.
 */
public final class ReportViewModelDefinition extends Lambda implements BinaryFunction {
    public static final ReportViewModelDefinition INSTANCE = new ReportViewModelDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        // A receiver that is not a DependencyScope throws ClassCastException here, before the
        // check runs.
        DependencyScope $this$single = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$viewModel", $this$single);
        Intrinsics.checkNotNullParameter("it", it);
        // Lookup order is pelbedex, legend, network, user, which is the constructor's parameter
        // order; a mismatch would surface as a ClassCastException or a wrong argument.
        PelbedexRepo pelbedexRepo = (PelbedexRepo) $this$single.get(null, Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null);
        LegendRepo legendRepo = (LegendRepo) $this$single.get(null, Reflection.getOrCreateKotlinClass(LegendRepo.class), null);
        NetworkManager networkManager = (NetworkManager) $this$single.get(null, Reflection.getOrCreateKotlinClass(NetworkManager.class), null);
        UserRepo userRepo = (UserRepo) $this$single.get(null, Reflection.getOrCreateKotlinClass(UserRepo.class), null);
        return new SharedSolnoniaViewModel(pelbedexRepo, legendRepo, networkManager, userRepo);
    }

    public ReportViewModelDefinition() {
        super(2);
    }
}
