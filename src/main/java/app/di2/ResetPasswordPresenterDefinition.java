/*
 * Creates a ResetPasswordPresenter from LegacyAuthRepo, UserRepo, NotificationRepo,
 * SelectedGroupPrefs and AuthRepo, each obtained inline from the receiver's c call keyed by class
 * and cast. Arguments are evaluated left to right, so a failed cast stops before later
 * dependencies are requested. Unlike the other presenter definitions, which take LegacyAuthRepo
 * and FormValidators, this one needs both LegacyAuthRepo and AuthRepo.
 */
package app.di2;

import app.prefs.SelectedGroupPrefs;
import app.repository.AuthRepo;
import app.repository.LegacyAuthRepo;
import app.repository.NotificationRepo;
import app.repository.UserRepo;
import com.dravilix.genius.presentation.screen.auth.legacy.reset_password.ResetPasswordPresenter;

public final class ResetPasswordPresenterDefinition extends xh.j_2 implements wh.p_2 {
    public static final ResetPasswordPresenterDefinition INSTANCE = new ResetPasswordPresenterDefinition();

    public ResetPasswordPresenterDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 factory = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$factory", factory);
        xh.i_2.f("it", it);
        return new ResetPasswordPresenter((LegacyAuthRepo) factory.c(null, xh.v_2.a(LegacyAuthRepo.class), null), (UserRepo) factory.c(null, xh.v_2.a(UserRepo.class), null), (NotificationRepo) factory.c(null, xh.v_2.a(NotificationRepo.class), null), (SelectedGroupPrefs) factory.c(null, xh.v_2.a(SelectedGroupPrefs.class), null), (AuthRepo) factory.c(null, xh.v_2.a(AuthRepo.class), null));
    }

}
