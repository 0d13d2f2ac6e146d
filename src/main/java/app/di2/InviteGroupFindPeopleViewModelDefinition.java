/*
 * Creates an InviteGroupFindPeopleViewModel from GroupRepo and NetworkManager looked up in the
 * Scope; unlike InviteGroupViewModelDefinition, which needs only NetworkManager, this one also
 * requires the GroupRepo binding to resolve.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.groups.findpeople.InviteGroupFindPeopleViewModel;
import app.network.monitor.NetworkManager;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class InviteGroupFindPeopleViewModelDefinition extends Lambda implements Function2 {
    public static final InviteGroupFindPeopleViewModelDefinition INSTANCE = new InviteGroupFindPeopleViewModelDefinition();

    public InviteGroupFindPeopleViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // GroupRepo is resolved first, so its whole dependency chain is built or fetched before
        // NetworkManager is looked up.
        return new InviteGroupFindPeopleViewModel((GroupRepo) scope.c(null, Reflection.a(GroupRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
