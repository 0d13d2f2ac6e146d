/*
 * Creates CascadesViewModel from CascadeRepo, bound in RepositoryModule, and NetworkManager, bound
 * in AppModule.
 */
package app.di2;

import app.cascades.CascadesViewModel;
import app.network.monitor.NetworkManager;
import app.repository.CascadeRepo;
import checks.NullChecks;
import injection.parameter.InjectionParameters;
import injection.scope.InjectionScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class StatsViewModelFactory extends Lambda implements Function2 {
    public static final StatsViewModelFactory INSTANCE = new StatsViewModelFactory();

    public StatsViewModelFactory() {
        super(2);
    }

    /**
     * Resolves the repository first, then the network manager, both by class with no qualifier.
     * The parameters argument is null-checked and otherwise unused. ProfileViewModelFactory
     * resolves the same NetworkManager binding.
     */
    @Override
    public final Object invoke(Object receiver, Object it) {
        InjectionScope scope = (InjectionScope) receiver;
        InjectionParameters parameters = (InjectionParameters) it;
        NullChecks.checkNotNullParameter("$this$viewModel", scope);
        NullChecks.checkNotNullParameter("it", parameters);
        return new CascadesViewModel((CascadeRepo) scope.get(null,
                Reflection.getOrCreateKotlinClass(CascadeRepo.class), null),
                (NetworkManager) scope.get(null, Reflection.getOrCreateKotlinClass(NetworkManager.class), null)
        );
    }
}
