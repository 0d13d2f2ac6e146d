/*
 * Creates an ExploreGroupViewModel by resolving GroupRepo, the type GroupRepositoryDefinition
 * builds, and NetworkManager from the Scope; construction mirrors
 * CreateEditGroupViewModelDefinition, differing only in the view model class.
 */
package app.di2;

import app.group.repository.GroupRepo;
import app.groups.explore.ExploreGroupViewModel;
import app.network.monitor.NetworkManager;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class ExploreGroupViewModelDefinition extends Lambda implements Function2 {
    public static final ExploreGroupViewModelDefinition INSTANCE = new ExploreGroupViewModelDefinition();

    public ExploreGroupViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // Each call to f makes a new ExploreGroupViewModel; how often f runs is decided by the
        // code that registers this definition.
        return new ExploreGroupViewModel((GroupRepo) scope.c(null, Reflection.a(GroupRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null));
    }
}
