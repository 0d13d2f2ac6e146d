/*
 * Creates a PersonProfileViewModel whose single dependency is a UserRepo. The UserRepo is obtained
 * through the receiver's c call, keyed by its class with null in the other two positions, and cast
 * before construction.
 */
package app.di2;

import app.otherprofile.PersonProfileViewModel;
import app.repository.UserRepo;

public final class SubscriptionViewModelDefinition extends xh.j_2 implements wh.p_2 {
    public static final SubscriptionViewModelDefinition INSTANCE = new SubscriptionViewModelDefinition();

    public SubscriptionViewModelDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        return new PersonProfileViewModel((UserRepo) viewModel.c(null, xh.v_2.a(UserRepo.class), null));
    }

}
