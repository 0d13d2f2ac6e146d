/*
 * Constructs a SwitchUserViewModel from five unqualified bindings, AuthRepo, UserRepo,
 * NotificationRepo, NetworkManager and AppPrefs, resolved in that order from the calling scope.
 */
package app.di2;

import app.network.monitor.NetworkManager;
import app.prefs.AppPrefs;
import app.repository.AuthRepo;
import app.repository.NotificationRepo;
import app.repository.UserRepo;
import app.switchuser.SwitchUserViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelWithFiveDependenciesAltDefinition extends Lambda<SwitchUserViewModel> implements Function2<Scope, ParametersHolder, SwitchUserViewModel> {
    public static final ViewModelWithFiveDependenciesAltDefinition INSTANCE = new ViewModelWithFiveDependenciesAltDefinition();

    public ViewModelWithFiveDependenciesAltDefinition() {
        super(2);
    }

    @Override
    public final SwitchUserViewModel invoke(Scope scope, ParametersHolder parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Resolving UserRepo here pulls in its own five dependencies, and NetworkManager pulls in
        // ConnectionChecker and App, so a failure deep in either chain surfaces from this lookup.
        // AuthRepo is also a dependency of TokenAuthenticator, and AppPrefs is shared with
        // HeadersInterceptor and UserRepo.
        return new SwitchUserViewModel((AuthRepo) scope.get(Reflection.getOrCreateKotlinClass(AuthRepo.class), null, null), (UserRepo) scope.get(Reflection.getOrCreateKotlinClass(UserRepo.class), null, null), (NotificationRepo) scope.get(Reflection.getOrCreateKotlinClass(NotificationRepo.class), null, null), (NetworkManager) scope.get(Reflection.getOrCreateKotlinClass(NetworkManager.class), null, null), (AppPrefs) scope.get(Reflection.getOrCreateKotlinClass(AppPrefs.class), null, null));
    }
}
