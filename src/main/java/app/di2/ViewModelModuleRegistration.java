/*
 * Fills the Module it receives with four registrations keyed by class: PasswordResetPresenter,
 * SearchPresenter, EnterPinPresenter and NewPasswordPresenter2, each paired with a definition's
 * INSTANCE. AppModules2 hands INSTANCE to o_2.d0, and invoke returns Unit.INSTANCE as its only
 * result.
 */
package app.di2;

import app.pelbedex.contract.SearchPresenter;
import enterpin.EnterPinPresenter;
import ej.BeanDefinition;
import ej.Kind;
import ej.Options;
import hj.Module;
import lh.Unit;
import lj.d_2;
import newpassword.NewPasswordPresenter2;
import password.reset.PasswordResetPresenter;
import app.function.Function1;
import xh.Intrinsics;
import xh.Lambda;
import xh.Reflection;

public final class ViewModelModuleRegistration extends Lambda implements Function1 {
    public static final ViewModelModuleRegistration INSTANCE = new ViewModelModuleRegistration();

    public ViewModelModuleRegistration() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        Module module = (Module) receiver;
        Intrinsics.f("$this$module", module);
        // Each presenter is registered as a factory in the module's root scope
        ResetPasswordPresenterDefinition passwordResetPresenterDefinition = ResetPasswordPresenterDefinition.INSTANCE;
        d_2 rootScope = module.a;
        // Each registration asks module.a(false) for its own Options object rather than sharing
        // one.
        Options optionsMakeOptions = module.a(false);
        Kind kind;
        // Kind.Factory is assigned to kind inside this argument list and the later three
        // registrations reuse kind, so this registration must stay first or the others no longer
        // compile, because kind would be unassigned there.
        d_2.a(rootScope, new BeanDefinition<>(rootScope, Reflection.a(PasswordResetPresenter.class), null, passwordResetPresenterDefinition, kind = Kind.Factory, optionsMakeOptions));
        // SearchPresenter is paired with SendEmailPresenterDefinition, so the class key and the
        // definition that builds it do not share a name.
        SendEmailPresenterDefinition searchPresenterDefinition = SendEmailPresenterDefinition.INSTANCE;
        d_2 rootScope2 = module.a;
        Options optionsMakeOptions2 = module.a(false);
        d_2.a(rootScope2, new BeanDefinition<>(rootScope2, Reflection.a(SearchPresenter.class), null, searchPresenterDefinition, kind, optionsMakeOptions2));
        EnterPinPresenterDefinition pelbedexPresenterDefinition = EnterPinPresenterDefinition.INSTANCE;
        d_2 rootScope3 = module.a;
        Options optionsMakeOptions3 = module.a(false);
        d_2.a(rootScope3, new BeanDefinition<>(rootScope3, Reflection.a(EnterPinPresenter.class), null, pelbedexPresenterDefinition, kind, optionsMakeOptions3));
        NewPasswordPresenterDefinition newPasswordPresenterDefinition = NewPasswordPresenterDefinition.INSTANCE;
        d_2 rootScope4 = module.a;
        Options optionsMakeOptions4 = module.a(false);
        d_2.a(rootScope4, new BeanDefinition<>(rootScope4, Reflection.a(NewPasswordPresenter2.class), null, newPasswordPresenterDefinition, kind, optionsMakeOptions4));
        return Unit.INSTANCE;
    }
}
