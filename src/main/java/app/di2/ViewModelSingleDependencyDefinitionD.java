/*
 * Builds a SurveyViewModel around the GroupRepo that scope.c yields for the b_2 receiver, creating
 * a new one each time f runs.
 */
package app.di2;

import app.group.repository.GroupRepo;
import ij.a_2;
import lj.b_2;
import survey.ui.SurveyViewModel;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ViewModelSingleDependencyDefinitionD extends j_2 implements p_2 {
    public static final ViewModelSingleDependencyDefinitionD INSTANCE = new ViewModelSingleDependencyDefinitionD();

    public ViewModelSingleDependencyDefinitionD() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // The cast throws ClassCastException when scope.c returns anything but a GroupRepo; a null
        // passes it and reaches the constructor.
        return new SurveyViewModel((GroupRepo) scope.c(null, v_2.a(GroupRepo.class), null));
    }
}
