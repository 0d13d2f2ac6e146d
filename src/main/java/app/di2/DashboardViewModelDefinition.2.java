package app.di2;

import app.dashboard.AppPreferencesHolder;
import app.dashboard.DashboardViewModel;
import app.intent.DependencyHolder;
import app.network.monitor.NetworkManager;
import app.prefs.SelectedGroupPrefs;
import app.repository.GlobalSettingsRepo;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;
import lj.Scope;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

/**
 * Builds DashboardViewModel from seven scope entries. It can be built only if all seven can be
 * supplied.
 */
public final class DashboardViewModelDefinition extends Lambda implements Function2 {
    public static final DashboardViewModelDefinition INSTANCE = new DashboardViewModelDefinition();

    public DashboardViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // The order PelbedexRepo, UserRepo, SelectedGroupPrefs, GlobalSettingsRepo, NetworkManager,
        // AppPreferencesHolder, DependencyHolder must match the constructor. None of them uses a
        // qualifier.
        return new DashboardViewModel((PelbedexRepo) scope.c(null, Reflection.a(PelbedexRepo.class), null), (UserRepo) scope.c(null, Reflection.a(UserRepo.class), null), (SelectedGroupPrefs) scope.c(null, Reflection.a(SelectedGroupPrefs.class), null), (GlobalSettingsRepo) scope.c(null, Reflection.a(GlobalSettingsRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null), (AppPreferencesHolder) scope.c(null, Reflection.a(AppPreferencesHolder.class), null), (DependencyHolder) scope.c(null, Reflection.a(DependencyHolder.class), null));
    }
}
