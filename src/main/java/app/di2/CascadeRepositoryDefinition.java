/*
 * Assembles a CascadeRepo from CascadeApiService, PlaceholderMapper and UserRepo. Each dependency
 * comes from the receiver's c call, keyed by its class with null in the first and third positions,
 * and is cast to the constructor's parameter type. The calls follow the constructor's parameter
 * order.
 */
package app.di2;

import app.mapper.PlaceholderMapper;
import app.repository.CascadeRepo;
import app.repository.UserRepo;
import com.dravilix.genius.data.api.api_service.CascadeApiService;

public final class CascadeRepositoryDefinition extends xh.j_2 implements wh.p_2 {
    public static final CascadeRepositoryDefinition INSTANCE = new CascadeRepositoryDefinition();

    public CascadeRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        Object resolvedApiService = single.c(null, xh.v_2.a(CascadeApiService.class), null);
        CascadeApiService apiService = (CascadeApiService) resolvedApiService;
        // A wrong object type throws ClassCastException here, before any repository is built.
        Object resolvedMapper = single.c(null, xh.v_2.a(PlaceholderMapper.class), null);
        PlaceholderMapper placeholderMapper = (PlaceholderMapper) resolvedMapper;
        Object resolvedUserRepo = single.c(null, xh.v_2.a(UserRepo.class), null);
        return new CascadeRepo(apiService, placeholderMapper, (UserRepo) resolvedUserRepo);
    }

}
