package app.di2;

import com.dravilix.genius.data.api.api_service.PelbedexApiService;
import app.data.dao.RecordStore;
import ij.a_2;
import lj.b_2;
import app.mapper.PelbedexMapper;
import app.network.monitor.NetworkManager;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ContentRepositoryDefinition extends j_2 implements p_2 {
    public static final ContentRepositoryDefinition INSTANCE = new ContentRepositoryDefinition();

    public ContentRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$single", scope);
        i_2.f("it", it);
        // PelbedexRepo takes the API service, mapper, RecordStore, NetworkManager and UserRepo in
        // that order. Arguments evaluate left to right, so one throwing stops the later requests
        // and nothing is constructed.
        return new PelbedexRepo((PelbedexApiService) scope.c(null, v_2.a(PelbedexApiService.class), null), (PelbedexMapper) scope.c(null, v_2.a(PelbedexMapper.class), null), (RecordStore) scope.c(null, v_2.a(RecordStore.class), null), (NetworkManager) scope.c(null, v_2.a(NetworkManager.class), null), (UserRepo) scope.c(null, v_2.a(UserRepo.class), null));
    }
}
