/*
 * Builds a MenuViewModel from six unqualified Scope lookups passed in constructor order: AuthRepo,
 * UserRepo, GlobalSettingsRepo, NotificationRepo, NetworkManager and DependencyHolder. It shares
 * AuthRepo, NotificationRepo and DependencyHolder with HomeViewModelDefinition.
 */
package app.di2;

import app.intent.DependencyHolder;
import app.network.monitor.NetworkManager;
import app.repository.AuthRepo;
import app.repository.GlobalSettingsRepo;
import app.repository.NotificationRepo;
import app.repository.UserRepo;
import lj.Scope;
import menu.MenuViewModel;
import app.function.Function2;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class MenuViewModelDefinition extends Lambda implements Function2 {
    public static final MenuViewModelDefinition INSTANCE = new MenuViewModelDefinition();

    public MenuViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        ij.a_2 parameters = (ij.a_2) params;
        Intrinsics.f("$this$viewModel", scope);
        Intrinsics.f("it", parameters);
        // Each class literal must match its cast: a mismatched pair still compiles but fails with
        // ClassCastException at runtime when f runs.
        return new MenuViewModel((AuthRepo) scope.c(null, Reflection.a(AuthRepo.class), null), (UserRepo) scope.c(null, Reflection.a(UserRepo.class), null), (GlobalSettingsRepo) scope.c(null, Reflection.a(GlobalSettingsRepo.class), null), (NotificationRepo) scope.c(null, Reflection.a(NotificationRepo.class), null), (NetworkManager) scope.c(null, Reflection.a(NetworkManager.class), null), (DependencyHolder) scope.c(null, Reflection.a(DependencyHolder.class), null));
    }
}
