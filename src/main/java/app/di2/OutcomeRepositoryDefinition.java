/*
 * Builds an OutcomeRepo from the outcome API service, its mapper, a batch store, the network
 * manager and the user repository, all resolved from the receiver scope by class with no
 * qualifier. invoke2 casts and checks its two arguments, looks the five values up in constructor
 * order and returns the new repository. Since the class holds no instance state, the shared
 * INSTANCE serves every call.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.OutcomeApiService;

import app.data.dao.BatchStore;
import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.mapper.OutcomeMapper;
import app.network.monitor.NetworkManager;
import app.repository.OutcomeRepo;
import app.repository.UserRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class OutcomeRepositoryDefinition extends Lambda implements BinaryFunction {
    public static final OutcomeRepositoryDefinition INSTANCE = new OutcomeRepositoryDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        // An argument of the wrong type throws ClassCastException here, before the null checks
        // below.
        DependencyScope $this$single = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$single", $this$single);
        Intrinsics.checkNotNullParameter("it", it);
        OutcomeApiService apiService = (OutcomeApiService) $this$single.get(null, Reflection.getOrCreateKotlinClass(OutcomeApiService.class), null);
        OutcomeMapper mapper = (OutcomeMapper) $this$single.get(null, Reflection.getOrCreateKotlinClass(OutcomeMapper.class), null);
        // BatchStore takes the third constructor position; the sibling accomplishment repository
        // takes a PageStore there instead.
        BatchStore batchStore = (BatchStore) $this$single.get(null, Reflection.getOrCreateKotlinClass(BatchStore.class), null);
        NetworkManager networkManager = (NetworkManager) $this$single.get(null, Reflection.getOrCreateKotlinClass(NetworkManager.class), null);
        UserRepo userRepo = (UserRepo) $this$single.get(null, Reflection.getOrCreateKotlinClass(UserRepo.class), null);
        return new OutcomeRepo(apiService, mapper, batchStore, networkManager, userRepo);
    }

    public OutcomeRepositoryDefinition() {
        super(2);
    }
}
