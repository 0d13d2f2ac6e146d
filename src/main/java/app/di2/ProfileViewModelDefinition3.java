/*
 * Creates a LoginViewModel from six dependencies: AuthRepo, UserRepo, NotificationRepo,
 * SelectedGroupPrefs, SessionPrefs and NetworkManager. Each is obtained inline through the
 * receiver's c call keyed by class and cast. Java evaluates the arguments left to right, so they
 * are requested in that order, and a failed cast stops construction before the later ones are
 * requested.
 */
package app.di2;

import app.auth.LoginViewModel;
import app.network.monitor.NetworkManager;
import app.prefs.SelectedGroupPrefs;
import app.prefs.SessionPrefs;
import app.repository.AuthRepo;
import app.repository.NotificationRepo;
import app.repository.UserRepo;

public final class ProfileViewModelDefinition3 extends xh.j_2 implements wh.p_2 {
    public static final ProfileViewModelDefinition3 INSTANCE = new ProfileViewModelDefinition3();

    public ProfileViewModelDefinition3() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object parameters) {
        lj.b_2 viewModel = (lj.b_2) receiver;
        ij.a_2 it = (ij.a_2) parameters;
        xh.i_2.f("$this$viewModel", viewModel);
        xh.i_2.f("it", it);
        return new LoginViewModel((AuthRepo) viewModel.c(null, xh.v_2.a(AuthRepo.class), null), (UserRepo) viewModel.c(null, xh.v_2.a(UserRepo.class), null), (NotificationRepo) viewModel.c(null, xh.v_2.a(NotificationRepo.class), null), (SelectedGroupPrefs) viewModel.c(null, xh.v_2.a(SelectedGroupPrefs.class), null), (SessionPrefs) viewModel.c(null, xh.v_2.a(SessionPrefs.class), null), (NetworkManager) viewModel.c(null, xh.v_2.a(NetworkManager.class), null));
    }

}
