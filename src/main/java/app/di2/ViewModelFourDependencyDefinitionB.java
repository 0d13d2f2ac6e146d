/*
 * Builds a FavouriteSolnoniaViewModel from four scope.c results for the b_2 receiver, each cast to
 * its parameter type; a new view model is made on each call of f.
 */
package app.di2;

import app.pelbedex.favourite.FavouriteSolnoniaViewModel;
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
class ViewModelFourDependencyDefinitionB extends j_2 implements p_2 {
    public static final ViewModelFourDependencyDefinitionB INSTANCE = new ViewModelFourDependencyDefinitionB();

    public ViewModelFourDependencyDefinitionB() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        // A receiver that is not a b_2 throws ClassCastException here, before any label is passed
        // to i_2.f or any scope.c call runs.
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // Order here is PelbedexRepo, LegendRepo, UserRepo, NetworkManager; AllSolnoniaViewModel and
        // VelbeLixViewModel put NetworkManager before UserRepo, so copying between them
        // needs checking.
        return new FavouriteSolnoniaViewModel((PelbedexRepo) scope.c(null, v_2.a(PelbedexRepo.class), null), (LegendRepo) scope.c(null, v_2.a(LegendRepo.class), null), (UserRepo) scope.c(null, v_2.a(UserRepo.class), null), (NetworkManager) scope.c(null, v_2.a(NetworkManager.class), null));
    }
}
