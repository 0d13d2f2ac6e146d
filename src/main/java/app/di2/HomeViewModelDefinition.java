/*
 * Builds a HomeViewModel from eight unqualified Scope lookups, more than any other definition in
 * this package; its AuthRepo and GroupRepo are the types AuthRepositoryDefinition and
 * GroupRepositoryDefinition build, which pull in their own dependencies in turn.
 */
package app.di2;

import app.events.EventHub;
import app.group.repository.GroupRepo;
import app.intent.DependencyHolder;
import app.prefs.SelectedGroupPrefs;
import app.repository.AuthRepo;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.NotificationRepo;
import lj.Scope;
import presentation.screen.home.HomeViewModel;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class HomeViewModelDefinition extends Lambda implements Function2 {
    public static final HomeViewModelDefinition INSTANCE = new HomeViewModelDefinition();

    public HomeViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        // A failure in any one lookup aborts the whole construction, since the constructor runs
        // only after all eight arguments are evaluated.
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        // The receiver label here is $this$viewModel, as in the other view model definitions,
        // while repository and store definitions use $this$single.
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // The order NotificationRepo, PelbedexRepo, SelectedGroupPrefs, AuthRepo, GroupRepo,
        // LegendRepo, DependencyHolder, EventHub must match the constructor. Each class literal
        // must agree with its cast.
        return new HomeViewModel((NotificationRepo) scope.c(null, Reflection.a(NotificationRepo.class), null), (PelbedexRepo) scope.c(null, Reflection.a(PelbedexRepo.class), null), (SelectedGroupPrefs) scope.c(null, Reflection.a(SelectedGroupPrefs.class), null), (AuthRepo) scope.c(null, Reflection.a(AuthRepo.class), null), (GroupRepo) scope.c(null, Reflection.a(GroupRepo.class), null), (LegendRepo) scope.c(null, Reflection.a(LegendRepo.class), null), (DependencyHolder) scope.c(null, Reflection.a(DependencyHolder.class), null), (EventHub) scope.c(null, Reflection.a(EventHub.class), null));
    }
}
