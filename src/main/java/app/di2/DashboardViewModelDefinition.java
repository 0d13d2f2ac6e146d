/*
 * Holds two construction paths over dependency lookups. invoke2 casts its receiver and parameters
 * to DependencyScope and ParametersHolder, checks both and builds a view model from two
 * unqualified lookups. f follows the same shape against an lj.Scope receiver and ij.a_2
 * parameters, and builds DashboardViewModel from seven values. Each of those seven values is cast
 * to the constructor's parameter type. No state is kept between calls.
 */
package app.di2;

import app.dashboard.AppPreferencesHolder;
import app.dashboard.DashboardViewModel;
import app.intent.DependencyHolder;
import app.network.monitor.NetworkManager;
import app.prefs.SelectedGroupPrefs;
import app.repository.GlobalSettingsRepo;
import app.repository.PelbedexRepo;
import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.solnonia.help.PelbedexHelpViewModel;
import app.repository.LegendRepo;
import app.repository.UserRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;
import lj.Scope;

/**
 * Definition that builds a PelbedexHelpViewModel from LegendRepo and UserRepo, both looked up
 * without a qualifier.
 */
public final class DashboardViewModelDefinition extends Lambda implements BinaryFunction {
    /**
     * The class has no instance fields, so this single instance can be shared by every caller of
     * either method.
     */
    public static final DashboardViewModelDefinition INSTANCE = new DashboardViewModelDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$viewModel", $this$viewModel);
        Intrinsics.checkNotNullParameter("it", it);
        // Lookups run in constructor order: legend repository first, user repository second.
        LegendRepo legendRepo = (LegendRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(LegendRepo.class), null);
        UserRepo userRepo = (UserRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(UserRepo.class), null);
        return new PelbedexHelpViewModel(legendRepo, userRepo);
    }

    public DashboardViewModelDefinition() {
        super(2);
    }

    public final Object f(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        // The casts run before the checks, so a receiver or parameter object of another type
        // throws ClassCastException first.
        ij.a_2 parameters = (ij.a_2) params;
        xh.Intrinsics.f("$this$viewModel", scope);
        xh.Intrinsics.f("it", parameters);
        // The order PelbedexRepo, UserRepo, SelectedGroupPrefs, GlobalSettingsRepo, NetworkManager,
        // AppPreferencesHolder, DependencyHolder must match the constructor. None of them uses a
        // qualifier.
        return new DashboardViewModel((PelbedexRepo) scope.c(null, xh.Reflection.a(PelbedexRepo.class), null), (UserRepo) scope.c(null, xh.Reflection.a(UserRepo.class), null), (SelectedGroupPrefs) scope.c(null, xh.Reflection.a(SelectedGroupPrefs.class), null), (GlobalSettingsRepo) scope.c(null, xh.Reflection.a(GlobalSettingsRepo.class), null), (NetworkManager) scope.c(null, xh.Reflection.a(NetworkManager.class), null), (AppPreferencesHolder) scope.c(null, xh.Reflection.a(AppPreferencesHolder.class), null), (DependencyHolder) scope.c(null, xh.Reflection.a(DependencyHolder.class), null));
    }
}
