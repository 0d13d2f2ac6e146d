/*
 * Builds an AccomplishmentsContainerViewModel from the accomplishment repository and the network
 * manager, both resolved from the receiver scope by class with no qualifier. The call parameters
 * are only checked.
 */
package app.di2;

import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import accomplishments.container.AccomplishmentsContainerViewModel;
import app.network.monitor.NetworkManager;
import app.repository.AccomplishmentRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class OutcomeViewModelDefinition extends Lambda implements BinaryFunction {
    public static final OutcomeViewModelDefinition INSTANCE = new OutcomeViewModelDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        DependencyScope $this$viewModel = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$viewModel", $this$viewModel);
        Intrinsics.checkNotNullParameter("it", it);
        // The repository is looked up first and the network manager second, matching the
        // constructor's argument order.
        AccomplishmentRepo accomplishmentRepo = (AccomplishmentRepo)
                $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(AccomplishmentRepo.class), null);
        NetworkManager networkManager = (NetworkManager)
                $this$viewModel.get(null, Reflection.getOrCreateKotlinClass(NetworkManager.class), null);
        return new AccomplishmentsContainerViewModel(accomplishmentRepo, networkManager);
    }

    public OutcomeViewModelDefinition() {
        super(2);
    }
}
