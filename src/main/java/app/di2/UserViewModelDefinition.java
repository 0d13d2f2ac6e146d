package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.presentation.pelbedex.PelbedexViewModel;
import app.repository.PelbedexRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

/**
 * Definition that builds a PelbedexViewModel over PelbedexRepo; the parameters are only null-checked.
 */
public final class UserViewModelDefinition extends Lambda implements BinaryFunction {
    /**
     * The class has no instance fields, so this single instance can be shared by every call.
     */
    public static final UserViewModelDefinition INSTANCE = new UserViewModelDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$viewModel", $this$viewModel);
        Intrinsics.checkNotNullParameter("it", it);
        // Unqualified lookup, so PelbedexRepo needs an unqualified binding in this scope.
        PelbedexRepo pelbedexRepo = (PelbedexRepo) $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(PelbedexRepo.class), null);
        // Each call builds a new PelbedexViewModel around whatever PelbedexRepo instance the scope
        // returns.
        return new PelbedexViewModel(pelbedexRepo);
    }

    public UserViewModelDefinition() {
        super(2);
    }
}
