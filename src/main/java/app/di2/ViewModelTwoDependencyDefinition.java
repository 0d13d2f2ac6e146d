/*
 * Builds a ProfileViewModel from the UserRepo and NetworkManager that scope.c yields for the b_2
 * receiver, a new one per call of f.
 */
package app.di2;

import ij.a_2;
import lj.b_2;
import app.network.monitor.NetworkManager;
import app.profile.ProfileViewModel;
import app.repository.UserRepo;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ViewModelTwoDependencyDefinition extends j_2 implements p_2 {
    public static final ViewModelTwoDependencyDefinition INSTANCE = new ViewModelTwoDependencyDefinition();

    public ViewModelTwoDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // UserRepo is fetched and cast before NetworkManager, matching the constructor's parameter
        // order; if the first call or cast throws, the second scope.c call never runs.
        return new ProfileViewModel((UserRepo) scope.c(null, v_2.a(UserRepo.class), null), (NetworkManager) scope.c(null, v_2.a(NetworkManager.class), null));
    }
}
