/*
 * Builds an EditProfileViewModel from the UserRepo, FormValidators, NetworkManager and GroupRepo
 * values that scope.c yields for the b_2 receiver.
 */
package app.di2;

import app.profile.editsave.EditProfileViewModel;
import app.group.repository.GroupRepo;
import ij.a_2;
import lj.b_2;
import app.network.monitor.NetworkManager;
import app.repository.UserRepo;
import app.validation.FormValidators;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ViewModelFourDependencyDefinitionC extends j_2 implements p_2 {
    public static final ViewModelFourDependencyDefinitionC INSTANCE = new ViewModelFourDependencyDefinitionC();

    public ViewModelFourDependencyDefinitionC() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // UserRepo comes first here, unlike the Solnonia view models, which start with
        // PelbedexRepo; the four scope.c calls run left to right, and a throw in one skips the
        // rest and the constructor.
        return new EditProfileViewModel((UserRepo) scope.c(null, v_2.a(UserRepo.class), null), (FormValidators) scope.c(null, v_2.a(FormValidators.class), null), (NetworkManager) scope.c(null, v_2.a(NetworkManager.class), null), (GroupRepo) scope.c(null, v_2.a(GroupRepo.class), null));
    }
}
