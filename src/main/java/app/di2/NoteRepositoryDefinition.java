/*
 * Assembles a NoteRepo from five collaborators: NoteApiService, NoteMapper, NodeStore,
 * NetworkManager and UserRepo. Each is obtained from the receiver's c call, keyed by its class
 * with null in the first and third positions, and cast to its parameter type. The calls follow the
 * constructor's parameter order, and each result is held in a local until the constructor call.
 */
package app.di2;

import app.data.dao.NodeStore;
import app.mapper.NoteMapper;
import app.network.monitor.NetworkManager;
import app.repository.NoteRepo;
import app.repository.UserRepo;
import com.dravilix.genius.data.api.api_service.NoteApiService;

public final class NoteRepositoryDefinition extends xh.j_2 implements wh.p_2 {
    public static final NoteRepositoryDefinition INSTANCE = new NoteRepositoryDefinition();

    public NoteRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        Object resolvedApiService = single.c(null, xh.v_2.a(NoteApiService.class), null);
        NoteApiService apiService = (NoteApiService) resolvedApiService;
        Object resolvedMapper = single.c(null, xh.v_2.a(NoteMapper.class), null);
        NoteMapper noteMapper = (NoteMapper) resolvedMapper;
        // The store type is NodeStore from app.data.dao, the package that also holds LegendDao.
        Object resolvedStore = single.c(null, xh.v_2.a(NodeStore.class), null);
        NodeStore store = (NodeStore) resolvedStore;
        Object resolvedNetworkManager = single.c(null, xh.v_2.a(NetworkManager.class), null);
        NetworkManager networkManager = (NetworkManager) resolvedNetworkManager;
        Object resolvedUserRepo = single.c(null, xh.v_2.a(UserRepo.class), null);
        return new NoteRepo(apiService, noteMapper, store, networkManager, (UserRepo) resolvedUserRepo);
    }

}
