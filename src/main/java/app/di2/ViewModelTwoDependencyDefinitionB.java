/*
 * Builds a NotesViewModel from the NoteRepo and NetworkManager that scope.c yields for the b_2
 * receiver, a new one per call of f.
 */
package app.di2;

import ij.a_2;
import lj.b_2;
import app.network.monitor.NetworkManager;
import app.notes.NotesViewModel;
import app.repository.NoteRepo;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ViewModelTwoDependencyDefinitionB extends j_2 implements p_2 {
    public static final ViewModelTwoDependencyDefinitionB INSTANCE = new ViewModelTwoDependencyDefinitionB();

    public ViewModelTwoDependencyDefinitionB() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // NetworkManager is second, as for ProfileViewModel, with NoteRepo in first place; the
        // calls run left to right, so a throw while getting NoteRepo skips the NetworkManager
        // call.
        return new NotesViewModel((NoteRepo) scope.c(null, v_2.a(NoteRepo.class), null), (NetworkManager) scope.c(null, v_2.a(NetworkManager.class), null));
    }
}
