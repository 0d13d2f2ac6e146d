package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.solnonia.help.PelbedexHelpViewModel;
import app.repository.LegendRepo;
import app.repository.UserRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

/**
 * Definition that builds a PelbedexHelpViewModel from LegendRepo and UserRepo, both looked up
 * without a qualifier.
 */
public final class DashboardViewModelDefinition extends Lambda implements BinaryFunction {
    public static final DashboardViewModelDefinition INSTANCE = new DashboardViewModelDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$viewModel", $this$viewModel);
        // The parameters are only null-checked; nothing is read from them.
        Intrinsics.checkNotNullParameter("it", it);
        LegendRepo legendRepo = (LegendRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(LegendRepo.class), null);
        UserRepo userRepo = (UserRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(UserRepo.class), null);
        return new PelbedexHelpViewModel(legendRepo, userRepo);
    }

    public DashboardViewModelDefinition() {
        // Arity 2 matches invoke2's two arguments.
        super(2);
    }
}
