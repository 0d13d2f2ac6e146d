/*
 * Creates an EldeTorViewModel from an AccomplishmentRepo and a NetworkManager looked up in the
 * Scope, with no qualifier on either lookup.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.repository.AccomplishmentRepo;
import eldetor.EldeTorViewModel;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds a EldeTorViewModel. The definition holds no state, so INSTANCE can be
 * shared by every registration using it.
 */
public final class EldeTorViewModelDefinition extends Lambda implements Function2 {
    public static final EldeTorViewModelDefinition INSTANCE = new EldeTorViewModelDefinition();

    public EldeTorViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // Both lookups run each time f is called; whether the repo instance is shared between view
        // models depends on how the Scope resolves it, not on this class.
        return new EldeTorViewModel((AccomplishmentRepo) scope.c(null, Reflection.a(AccomplishmentRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
