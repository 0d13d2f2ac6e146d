/*
 * Builds an AccomplishmentRepo from five dependencies drawn from the receiver scope: the
 * accomplishment API service, its mapper, a page store, the network manager and the user
 * repository. invoke2 casts its two raw arguments to DependencyScope and ParametersHolder and
 * checks them. It then resolves each dependency by class with no qualifier and passes them in
 * constructor order. The class has no instance fields, so the shared INSTANCE can serve every
 * call.
 */
package app.di2;

import com.dravilix.genius.data.api.api_service.AccomplishmentApiService;

import app.data.dao.PageStore;
import app.di.parameter.ParametersHolder;
import app.di.scope.DependencyScope;
import app.function.BinaryFunction;
import app.mapper.AccomplishmentMapper;
import app.network.monitor.NetworkManager;
import app.repository.AccomplishmentRepo;
import app.repository.UserRepo;
import app.runtime.Intrinsics;
import app.runtime.Lambda;
import app.runtime.Reflection;

public final class AccomplishmentRepositoryDefinition extends Lambda implements BinaryFunction {
    public static final AccomplishmentRepositoryDefinition INSTANCE = new AccomplishmentRepositoryDefinition();

    @Override
    public Object invoke2(Object receiver, Object parameters) {
        // The casts come before the null checks, so an argument of the wrong type throws
        // ClassCastException before either check runs.
        DependencyScope $this$single = (DependencyScope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter("$this$single", $this$single);
        Intrinsics.checkNotNullParameter("it", it);
        // Each result is cast to the type the constructor expects, so a binding of another type
        // fails here rather than inside the repository.
        AccomplishmentApiService apiService = (AccomplishmentApiService) $this$single.get(null, Reflection.getOrCreateKotlinClass(AccomplishmentApiService.class), null);
        AccomplishmentMapper mapper = (AccomplishmentMapper) $this$single.get(null, Reflection.getOrCreateKotlinClass(AccomplishmentMapper.class), null);
        PageStore pageStore = (PageStore) $this$single.get(null, Reflection.getOrCreateKotlinClass(PageStore.class), null);
        NetworkManager networkManager = (NetworkManager) $this$single.get(null, Reflection.getOrCreateKotlinClass(NetworkManager.class), null);
        UserRepo userRepo = (UserRepo) $this$single.get(null, Reflection.getOrCreateKotlinClass(UserRepo.class), null);
        return new AccomplishmentRepo(apiService, mapper, pageStore, networkManager, userRepo);
    }

    public AccomplishmentRepositoryDefinition() {
        super(2);
    }
}
