/*
 * Creates a SharedSolnoniaViewModel from three repositories obtained from the receiver's c call
 * keyed by class. Each result is cast at the call site, so an object of the wrong type fails with
 * ClassCastException before the constructor runs.
 */
package app.di2;

import app.menu.sharedmaxioms.SharedSolnoniaViewModel;
import app.repository.LegendRepo;
import app.repository.PelbedexRepo;
import app.repository.UserRepo;

public final class CatalogViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final CatalogViewModelDefinition INSTANCE = new CatalogViewModelDefinition();

    public CatalogViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        // The receiver label passed to xh.i_2.f is "$this$viewModel", unlike the "$this$single"
        // label in the repository definitions.
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        // Arguments go in the SharedSolnoniaViewModel constructor order: UserRepo, PelbedexRepo, then
        // LegendRepo. Each call makes a new view model.
        return new SharedSolnoniaViewModel((UserRepo) viewModel.c(null, xh.v_2.a(UserRepo.class), null), (PelbedexRepo) viewModel.c(null, xh.v_2.a(PelbedexRepo.class), null), (LegendRepo) viewModel.c(null, xh.v_2.a(LegendRepo.class), null));
    }

}
