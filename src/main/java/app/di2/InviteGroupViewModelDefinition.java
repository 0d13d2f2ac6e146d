/*
 * Builds an InviteGroupViewModel whose sole constructor argument is the NetworkManager resolved
 * from the Scope, so it needs no repository binding.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import invite.InviteGroupViewModel;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class InviteGroupViewModelDefinition extends Lambda implements Function2 {
    public static final InviteGroupViewModelDefinition INSTANCE = new InviteGroupViewModelDefinition();

    public InviteGroupViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // NetworkManager is requested without a qualifier, the same lookup every
        // NetworkManager-taking definition in this package makes.
        return new InviteGroupViewModel((NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
