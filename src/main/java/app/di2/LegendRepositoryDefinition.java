/*
 * Assembles a LegendRepo from LegendApiService, LegendMapper, UserRepo and LegendDao. Each is
 * obtained from the receiver's c call keyed by its class and cast to the constructor's parameter
 * type. The calls follow the constructor's parameter order, so the DAO is requested last.
 */
package app.di2;

import app.data.dao.LegendDao;
import app.mapper.LegendMapper;
import app.repository.LegendRepo;
import app.repository.UserRepo;
import com.dravilix.genius.data.api.api_service.LegendApiService;

public final class LegendRepositoryDefinition extends xh.j_2 implements wh.p_2 {
    public static final LegendRepositoryDefinition INSTANCE = new LegendRepositoryDefinition();

    public LegendRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 single = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$single", single);
        xh.i_2.f("it", it);
        Object resolvedApiService = single.c(null, xh.v_2.a(LegendApiService.class), null);
        LegendApiService apiService = (LegendApiService) resolvedApiService;
        Object resolvedMapper = single.c(null, xh.v_2.a(LegendMapper.class), null);
        LegendMapper legendMapper = (LegendMapper) resolvedMapper;
        // UserRepo is also a constructor dependency of CascadeRepo, NoteRepo and NotificationRepo
        // in this package's definitions.
        Object resolvedUserRepo = single.c(null, xh.v_2.a(UserRepo.class), null);
        UserRepo userRepo = (UserRepo) resolvedUserRepo;
        Object resolvedDao = single.c(null, xh.v_2.a(LegendDao.class), null);
        return new LegendRepo(apiService, legendMapper, userRepo, (LegendDao) resolvedDao);
    }

}
