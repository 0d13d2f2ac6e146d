/*
 * Builds a PelbedexViewModel around the PelbedexRepo cast from a scope.c result for the b_2
 * receiver, a new instance per call of f.
 */
package app.di2;

import ij.a_2;
import lj.b_2;
import pelbedex.viewmodel.PelbedexViewModel;
import app.repository.PelbedexRepo;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ViewModelSingleDependencyDefinitionC extends j_2 implements p_2 {
    public static final ViewModelSingleDependencyDefinitionC INSTANCE = new ViewModelSingleDependencyDefinitionC();

    public ViewModelSingleDependencyDefinitionC() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        // The "$this$viewModel" label matches the other view model definitions, while the Prefs,
        // DAO and API service definitions pass "$this$single".
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // PelbedexViewModel needs only PelbedexRepo, the type ContentRepositoryDefinition builds from
        // five other dependencies.
        return new PelbedexViewModel((PelbedexRepo) scope.c(null, v_2.a(PelbedexRepo.class), null));
    }
}
