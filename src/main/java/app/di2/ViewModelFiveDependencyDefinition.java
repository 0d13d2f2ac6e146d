/*
 * Builds a new SuperUserViewModel on every call from five values that scope.c yields for the b_2
 * receiver, two of them the SelectedGroupPrefs and AppPrefs types that AppSingletonDefinition and
 * AppSingletonDefinitionB construct.
 */
package app.di2;

import ij.a_2;
import lj.b_2;
import app.prefs.AppPrefs;
import app.prefs.SelectedGroupPrefs;
import app.repository.AuthRepo;
import app.repository.UserRepo;
import app.auth.superuser.SuperUserViewModel;
import app.validation.FormValidators;
import app.function.p_2;
import xh.i_2;
import xh.j_2;
import xh.v_2;

final
public
class ViewModelFiveDependencyDefinition extends j_2 implements p_2 {
    public static final ViewModelFiveDependencyDefinition INSTANCE = new ViewModelFiveDependencyDefinition();

    public ViewModelFiveDependencyDefinition() {
        super(2);
    }

    @Override
    public final Object f(Object receiver, Object argument) {
        b_2 scope = (b_2) receiver;
        a_2 it = (a_2) argument;
        i_2.f("$this$viewModel", scope);
        i_2.f("it", it);
        // Arguments bind by position as FormValidators, UserRepo, AuthRepo, SelectedGroupPrefs,
        // AppPrefs and are evaluated left to right; if one scope.c call or cast throws, the later
        // calls are skipped and no view model is built.
        return new SuperUserViewModel((FormValidators) scope.c(null, v_2.a(FormValidators.class), null), (UserRepo) scope.c(null, v_2.a(UserRepo.class), null), (AuthRepo) scope.c(null, v_2.a(AuthRepo.class), null), (SelectedGroupPrefs) scope.c(null, v_2.a(SelectedGroupPrefs.class), null), (AppPrefs) scope.c(null, v_2.a(AppPrefs.class), null));
    }
}
