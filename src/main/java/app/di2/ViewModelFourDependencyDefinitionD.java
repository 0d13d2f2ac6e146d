package app.di2;

import velbelix.VelbeLixViewModel;
import ij.a_2;
import lj.b_2;
import app.network.monitor.NetworkManager;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ViewModelFourDependencyDefinitionD extends j_2 implements p_2 {
    public static final ViewModelFourDependencyDefinitionD INSTANCE = new ViewModelFourDependencyDefinitionD();

    public ViewModelFourDependencyDefinitionD() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // Same four types in the same order as AllSolnoniaViewModel: PelbedexRepo, LegendRepo,
        // NetworkManager, UserRepo. FavouriteSolnoniaViewModel swaps the last two, so copying
        // between definitions needs checking.
        return new VelbeLixViewModel((PelbedexRepo) scope.c(null, v_2.a(PelbedexRepo.class), null), (LegendRepo) scope.c(null, v_2.a(LegendRepo.class), null), (NetworkManager) scope.c(null, v_2.a(NetworkManager.class), null), (UserRepo) scope.c(null, v_2.a(UserRepo.class), null));
    }
}
