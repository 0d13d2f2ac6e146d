/*
 * Builds a GroupMembersViewModel from three Scope lookups, GroupRepo, UserRepo and NetworkManager,
 * in that order; GroupRepositoryDefinition also feeds a UserRepo into GroupRepo.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.groupmembers.GroupMembersViewModel;
import app.network.monitor.NetworkManager;
import app.repository.UserRepo;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class GroupMembersViewModelDefinition extends Lambda implements Function2 {
    public static final GroupMembersViewModelDefinition INSTANCE = new GroupMembersViewModelDefinition();

    public GroupMembersViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // Whether this UserRepo is the same object GroupRepo received depends on how UserRepo is
        // registered, which this class does not decide.
        return new GroupMembersViewModel((GroupRepo) scope.c(null, Reflection.a(GroupRepo.class), null), (UserRepo) scope.c(null, Reflection.a(UserRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
