/*
 * Resolves AccomplishmentRepo and NetworkManager from the Scope and passes them to a new
 * ExploredAccomplishmentsViewModel; nothing is cached between calls, so each f call yields a
 * separate view model object.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.repository.AccomplishmentRepo;
import lj.Scope;
import presentation.explored.ExploredAccomplishmentsViewModel;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds an ExploredAccomplishmentsViewModel. EldeTorViewModelDefinition takes the
 * same two dependencies in the same order.
 */
public final class ExploredAccomplishmentsViewModelDefinition extends Lambda implements Function2 {
    public static final ExploredAccomplishmentsViewModelDefinition INSTANCE = new ExploredAccomplishmentsViewModelDefinition();

    public ExploredAccomplishmentsViewModelDefinition() {
        super(2);
    }

    /**
     * f takes the Scope as receiver and an ij.a_2 as params; casting either to the wrong type
     * throws ClassCastException before any lookup.
     */
    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        return new ExploredAccomplishmentsViewModel((AccomplishmentRepo) scope.c(null, Reflection.a(AccomplishmentRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
