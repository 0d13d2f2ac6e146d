/*
 * Builds a CreateEditGroupViewModel from GroupRepo and NetworkManager, both resolved from the
 * Scope on each call; ExploreGroupViewModelDefinition and InviteGroupFindPeopleViewModelDefinition
 * pass the same two types in the same order.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.groups.edit.CreateEditGroupViewModel;
import app.network.monitor.NetworkManager;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class CreateEditGroupViewModelDefinition extends Lambda implements Function2 {
    public static final CreateEditGroupViewModelDefinition INSTANCE = new CreateEditGroupViewModelDefinition();

    public CreateEditGroupViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // GroupRepo is resolved before NetworkManager because Java evaluates constructor arguments
        // left to right.
        return new CreateEditGroupViewModel((GroupRepo) scope.c(null, Reflection.a(GroupRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
