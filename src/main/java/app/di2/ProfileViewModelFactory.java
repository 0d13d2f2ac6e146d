/*
 * Creates PrivacySettingsViewModel from two scope lookups: UserRepo, bound in RepositoryModule,
 * and NetworkManager, bound in AppModule.
 */
package app.di2;

import app.menu.privacy.PrivacySettingsViewModel;
import app.network.monitor.NetworkManager;
import app.repository.UserRepo;
import checks.NullChecks;
import injection.parameter.InjectionParameters;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProfileViewModelFactory extends Lambda implements Function2 {
    public static final ProfileViewModelFactory INSTANCE = new ProfileViewModelFactory();

    public ProfileViewModelFactory() {
        super(2);
    }

    /**
     * Lookups run in constructor-argument order, UserRepo then NetworkManager, both without a
     * qualifier. The parameters argument is only null-checked. NetworkManager is declared as a
     * Single, the same binding that StatsViewModelFactory resolves.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$viewModel", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        return new PrivacySettingsViewModel((UserRepo) scope.get(null,
                Reflection.getOrCreateKotlinClass(UserRepo.class), null),
                (NetworkManager) scope.get(null, Reflection.getOrCreateKotlinClass(NetworkManager.class), null)
        );
    }
}
