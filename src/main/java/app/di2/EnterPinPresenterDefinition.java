/*
 * Creates an EnterPinPresenter from a LegacyAuthRepo and FormValidators, each obtained through the
 * receiver's c call keyed by class and cast in constructor order. NewPasswordPresenterDefinition
 * and SendEmailPresenterDefinition build their presenters from the same two types.
 */
package app.di2;

import app.repository.LegacyAuthRepo;
import app.validation.FormValidators;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.reset_pages.enter_pin.EnterPinPresenter;

public final class EnterPinPresenterDefinition extends xh.j_2 implements wh.p_2 {
    public static final EnterPinPresenterDefinition INSTANCE = new EnterPinPresenterDefinition();

    public EnterPinPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 factory = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$factory", factory);
        xh.i_2.f("it", it);
        return new EnterPinPresenter((LegacyAuthRepo) factory.c(null, xh.v_2.a(LegacyAuthRepo.class), null), (FormValidators) factory.c(null, xh.v_2.a(FormValidators.class), null));
    }

}
