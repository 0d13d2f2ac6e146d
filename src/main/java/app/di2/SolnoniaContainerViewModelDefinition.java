/*
 * Creates a fresh SolnoniaContainerViewModel on every f call; its PelbedexRepo and LegendRepo
 * lookups are the same unqualified requests HomeViewModelDefinition makes.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import lj.Scope;
import solnonia.container.SolnoniaContainerViewModel;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds SolnoniaContainerViewModel from PelbedexRepo, NetworkManager and LegendRepo. The parameters
 * argument is not used.
 */
public final class SolnoniaContainerViewModelDefinition extends Lambda implements Function2 {
    public static final SolnoniaContainerViewModelDefinition INSTANCE = new SolnoniaContainerViewModelDefinition();

    public SolnoniaContainerViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // NetworkManager sits between the two repositories in the argument list; because the casts
        // fix each argument's static type, swapping two lookups out of constructor order becomes a
        // compile error rather than a silent mix-up.
        return new SolnoniaContainerViewModel((PelbedexRepo) scope.c(null, Reflection.a(PelbedexRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null), (LegendRepo) scope.c(null, Reflection.a(LegendRepo.class), null));
    }
}
