/*
 * Creates a NewPasswordPresenter from a LegacyAuthRepo and FormValidators, each obtained through
 * the receiver's c call keyed by class and cast in constructor order. The receiver label
 * "$this$factory" matches the other presenter definitions in this package.
 */
package app.di2;

import app.repository.LegacyAuthRepo;
import app.validation.FormValidators;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.new_password.NewPasswordPresenter;

public final class NewPasswordPresenterDefinition extends xh.j_2 implements wh.p_2 {
    public static final NewPasswordPresenterDefinition INSTANCE = new NewPasswordPresenterDefinition();

    public NewPasswordPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 factory = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$factory", factory);
        xh.i_2.f("it", it);
        return new NewPasswordPresenter((LegacyAuthRepo) factory.c(null, xh.v_2.a(LegacyAuthRepo.class), null), (FormValidators) factory.c(null, xh.v_2.a(FormValidators.class), null));
    }

}
